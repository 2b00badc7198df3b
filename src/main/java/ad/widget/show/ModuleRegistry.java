package ad.widget.show;

import java.util.HashSet;

/**
 * A process-wide registry of module names. Both methods lock on the class, so the set and the
 * string change together.
 */
public abstract class ModuleRegistry {

  public static final HashSet<String> modules = new HashSet<>();

  public static String moduleNames = "media3.common";

  /**
   * Adds a module to the module list if it is not registered yet.
   *
   * @param name The name of the module.
   */
  public static synchronized void addModule(String name) {
    // Only the first add of a name extends the string. Adding "a" twice gives "media3.common, a".
    if (modules.add(name)) {
      moduleNames = moduleNames + ", " + name;
    }
  }

  /** Returns a comma-separated list of module names. */
  public static synchronized String getModuleNames() {
    return moduleNames;
  }
}
