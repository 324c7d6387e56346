/*
 * Pairs an event name with its value, as handed to config listeners.
 */
package unnamed;

public class ConfigEvent
{
  String name;
  String value;

  public ConfigEvent(String name, String value)
  {
    this.name = name;
    this.value = value;
  }
}
