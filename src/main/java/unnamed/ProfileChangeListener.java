/*
 * Callback told the key of a profile event it registered for.
 */
package unnamed;

public abstract interface ProfileChangeListener
{
  public abstract void onProfileChanged(String eventKey);
}
