// Replacement for the runtime class of this name, written for this program's calls.
package org.opensourcephysics.tools;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Finds images by name, and by "./name" under each search path: as a class-path resource, then
 * as a URL, then as a file.
 */
public class ResourceLoader {
  static private List<String> searchPaths = new ArrayList<String>();
  static private Map<String,BufferedImage> found = new HashMap<String,BufferedImage>();

  static public synchronized void addSearchPath(String path) {
    if (path!=null && !searchPaths.contains(path)) searchPaths.add(path);
  }

  /** The applet's paths are class-path resources, which every search path is tried as. */
  static public void addAppletSearchPath(String path) { addSearchPath(path); }

  /** An image once found is kept, as every reset of the view asks for it again. */
  static public synchronized BufferedImage getImage(String name) {
    if (found.containsKey(name)) return found.get(name);
    String file = name.startsWith("./") ? name.substring(2) : name;
    List<String> candidates = new ArrayList<String>();
    candidates.add(name);
    for (String path : searchPaths) candidates.add(path.endsWith("/") ? path+file : path+"/"+file);
    for (String candidate : candidates) {
      try {
        URL url = find(candidate);
        BufferedImage image = url==null ? null : ImageIO.read(url);
        if (image!=null) {
          found.put(name, image);
          return image;
        }
      } catch (Exception exc) { } // not there: try the next
    }
    System.err.println("Image not found: "+name);
    return null;
  }

  static public Icon getIcon(String name) {
    BufferedImage image = getImage(name);
    return image==null ? null : new ImageIcon(image);
  }

  static private URL find(String path) throws Exception {
    String resource = path;
    while (resource.startsWith("/") || resource.startsWith("./")) resource = resource.substring(resource.indexOf('/')+1);
    URL url = ResourceLoader.class.getClassLoader().getResource(resource);
    if (url!=null) return url;
    if (path.indexOf(':')>1) return new URL(path);
    File file = new File(path);
    return file.exists() ? file.toURI().toURL() : null;
  }
}
