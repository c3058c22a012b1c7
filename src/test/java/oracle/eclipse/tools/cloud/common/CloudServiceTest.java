/*
 * Checks CloudService against a shared fixture: a service named "svc" on a String connection, with
 * portal and REST URLs. The tests cover endpoint lookup by map key, the activated and admin flags,
 * equality, self-description, disposal across threads and error paths. JUnit 4 builds a fresh
 * instance for each test, so state set in one test stays there.
 */
package oracle.eclipse.tools.cloud.common;

import static org.junit.Assert.*;

import java.util.Map;

import org.junit.Test;

public class CloudServiceTest {

  /**
   * new String gives a distinct object whose content equals "c", so the tests can tell object
   * identity apart from equality.
   */
  private final Object connection = new String("c");
  private final Map<String, String> urls = Map.of("MYSERVICES_HOME", "p", "REST", "r");
  private final CloudService service = new CloudService(connection, "svc", urls);

  @Test
  public void endpointsComeFromTheUrlMap() {
    assertEquals("p", service.getWebPortalUrl());
    assertEquals("r", service.getRestUrl());
    assertNull(service.getIdmUrl());
    assertEquals("i", new CloudService(null, "", Map.of("MYSERVICES_USERMANAGEMENT", "i")).getIdmUrl());
  }

  @Test
  public void stateFlagsDefaultOnAndSwitch() {
    ActivationStateFilter filter = service;
    assertTrue(filter.isActivated());
    filter.setActivated(false);
    assertFalse(service.isActivated());
    assertTrue(service.isAdminUser());
    service.setAdminUser(false);
    assertFalse(service.isAdminUser());
  }

  @Test
  public void identityIsSameConnectionAndEqualName() {
    CloudService same = new CloudService(connection, new String("svc"), Map.of());
    assertEquals(service, same);
    assertEquals(service.hashCode(), same.hashCode());
    CloudService noConnection = new CloudService(null, "svc", urls);
    assertEquals(noConnection.hashCode(), new CloudService(null, "svc", urls).hashCode());
    // A separate String object "c" makes the services unequal, so the connection is compared by
    // identity, while a name only needs equal content.
    assertNotEquals(service, new CloudService(new String("c"), "svc", urls));
    assertNotEquals(service, new CloudService(connection, "other", urls));
  }

  @Test
  public void describesItself() {
    assertEquals("svc", service.getName());
    assertEquals("Unknown", service.getTypeLabel());
    assertEquals(500, service.getCategory());
    CloudService one = new CloudService(connection, "one", Map.of("REST", "r"));
    assertEquals("[CloudService] [one] [{REST=r}]", one.toString());
    assertNotNull(service.getImage());
    assertSame(service.getImage(), one.getImage());
  }

  @Test
  public void disposalStaysAndIsSeenFromAnotherThread() throws Exception {
    assertFalse(service.disposed());
    // dispose runs on another thread, and join makes sure it has finished before the check; a
    // second dispose leaves the flag set.
    Thread other = new Thread(service::dispose);
    other.start();
    other.join();
    assertTrue(service.disposed());
    service.dispose();
    assertTrue(service.disposed());
  }

  @Test
  public void errorPaths() {
    assertThrows(UnsupportedOperationException.class, service::validate);
    // The constructor accepts a null URL map, and each endpoint getter then throws
    // NullPointerException.
    CloudService noMap = new CloudService(connection, "svc", null);
    assertThrows(NullPointerException.class, noMap::getWebPortalUrl);
    assertThrows(NullPointerException.class, noMap::getRestUrl);
    assertThrows(NullPointerException.class, noMap::getIdmUrl);
  }
}
