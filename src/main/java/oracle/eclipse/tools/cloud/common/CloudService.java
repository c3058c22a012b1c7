/*
 * Holds one named service tied to a connection object, with a map of URLs and flags for activation
 * and admin rights. The URL getters look up fixed keys in that map. The domain, credential, image,
 * type label and category methods return defaults that subclasses may override. Equality pairs
 * connection identity with the name, and dispose sets a lock-guarded flag once.
 */
package oracle.eclipse.tools.cloud.common;

import java.util.Map;

import org.eclipse.sapphire.ImageData;

public class CloudService implements ActivationStateFilter {

  private static final ImageData IMG_UNKNOWN_SERVICE =
    ImageData.readFromClassLoader(CloudService.class, "UnknownService.png").required();

  private final Object connection;
  private final String name;
  protected Map<String, String> urls = null;
  /**
   * New services start activated and with admin rights until a setter clears the flag.
   */
  protected boolean isActivated = true;
  private boolean isAdminUser = true;
  private boolean disposed;

  public CloudService(Object connection, String name, Map<String, String> urls) {
    this.connection = connection;
    this.name = name;
    this.urls = urls;
  }
  
  public Object connection() {
    return this.connection;
  }

  public String getDomain() {
    return null;
  }

  public String getUser() {
    return null;
  }

  public String getPassword() {
    return null;
  }

  public boolean validate() {
    throw new UnsupportedOperationException();
  }

  public String getName() {
    return name;
  }

  public ImageData getImage() {
    return IMG_UNKNOWN_SERVICE;
  }

  public String getTypeLabel() {
    return "Unknown";
  }

  public int getCategory() {
    return 500;
  }

  public final Map<String, String> getUrls() {
    return urls;
  }

  /**
   * Each URL getter reads one fixed key from the map, and a key the map lacks gives null.
   */
  public String getWebPortalUrl() {
    return urls.get("MYSERVICES_HOME");
  }

  public String getRestUrl() {
    return urls.get("REST");
  }

  public String getIdmUrl() {
    return urls.get("MYSERVICES_USERMANAGEMENT");
  }

  @Override
  public boolean isActivated() {
    return this.isActivated;
  }

  @Override
  public void setActivated(boolean val) {
    this.isActivated = val;
  }

  public boolean isAdminUser() {
    return this.isAdminUser;
  }

  public void setAdminUser(boolean val) {
    this.isAdminUser = val;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("[").append(this.getClass().getSimpleName()).append("] ");
    builder.append("[").append(name).append("] ");
    builder.append("[").append(urls).append("]");
    return builder.toString();
  }

  @Override
  public boolean equals(Object obj) {
    // Two services match only when they hold the same connection object, compared by reference,
    // and have equal names; any other type falls back to Object identity.
    if (obj instanceof CloudService) {
      if (this == obj) {
        return true;
      }
      CloudService otherSvc = (CloudService) obj;
      if (this.connection != otherSvc.connection) {
        return false;
      }
      if (!this.getName().equals(otherSvc.getName())) {
        return false;
      }
      return true;
    }
    return super.equals(obj);
  }

  @Override
  public int hashCode() {
    // The hash depends only on the name, so services that are equal hash alike.
    return this.getName().hashCode();
  }


  public final boolean disposed() {
    synchronized (this) {
      return this.disposed;
    }
  }

  /**
   * Both methods lock on this, so a disposal on one thread is seen by disposed on another; calling
   * dispose again changes nothing.
   */
  public void dispose() {
    synchronized (this) {
      if (!this.disposed) {

        this.disposed = true;
      }
    }
  }
}
