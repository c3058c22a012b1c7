/*
 * Lets a caller read and toggle whether an object counts as activated.
 */
package oracle.eclipse.tools.cloud.common;

public interface ActivationStateFilter {

  public boolean isActivated();
  
  public void setActivated(boolean val);
}
