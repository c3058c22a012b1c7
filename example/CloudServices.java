/*
 * Builds three services that share one connection object, switches the second one off through its
 * ActivationStateFilter view, and prints each service's endpoints and flag. Then it compares the
 * first and third services and disposes the first.
 */
import java.util.List;
import java.util.Map;

import oracle.eclipse.tools.cloud.common.ActivationStateFilter;
import oracle.eclipse.tools.cloud.common.CloudService;

/** Three services on one connection, as a caller of the library sees them. */
public class CloudServices {

  public static void main(String[] args) {
    Object connection = new Object();
    CloudService storage = new CloudService(connection, "storage",
        Map.of("MYSERVICES_HOME", "https://s.example", "REST", "https://s.example/rest"));
    // The third entry has the same connection object and name as storage but an empty map, so its
    // endpoint getters print null.
    List<CloudService> services = List.of(storage,
        new CloudService(connection, "users", Map.of("MYSERVICES_USERMANAGEMENT", "https://u.example")),
        new CloudService(connection, "storage", Map.of()));
    ActivationStateFilter filter = services.get(1);
    filter.setActivated(false);
    for (CloudService s : services) {
      System.out.println(s.getName() + ": portal=" + s.getWebPortalUrl() + " rest=" + s.getRestUrl()
          + " idm=" + s.getIdmUrl() + " activated=" + s.isActivated());
    }
    System.out.println("first equals third: " + storage.equals(services.get(2)));
    System.out.println("disposed: " + storage.disposed());
    storage.dispose();
    System.out.println("disposed after dispose(): " + storage.disposed());
  }
}
