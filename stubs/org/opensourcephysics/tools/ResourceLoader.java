// Stand-in for the simulation framework that this program was written for; it is not that
// framework. Finds the images of the program on the classpath.
package org.opensourcephysics.tools;

import java.net.URL;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.swing.ImageIcon;

public class ResourceLoader {
  private static final Set<String> searchPaths = new LinkedHashSet<String>();

  /**
   * One more classpath folder where images are looked up.
   */
  public static void addSearchPath(String path) {
    searchPaths.add(path);
  }

  /**
   * The image of that name on the classpath, else in the first search path that has it.
   */
  public static ImageIcon getIcon(String name) {
    URL url = ResourceLoader.class.getResource(name);
    for (String path : searchPaths) if (url == null) url = ResourceLoader.class.getResource("/" + path + name);
    return url == null ? null : new ImageIcon(url);
  }

}
