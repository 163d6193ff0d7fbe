// Does a browser's part for PirateShipApplet, and no more: a frame holding the applet at its
// size, a stub giving the code base and the name=value parameters of the command line, then
// init() and start(), and stop() when the frame closes.
//   java -cp target/pirate-ship.jar examples/AppletHost.java [name=value ...]
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

import users.pennstate_schuylkill.gallis.PirateShipRide.PirateShip_pkg.PirateShip;
import users.pennstate_schuylkill.gallis.PirateShipRide.PirateShip_pkg.PirateShipApplet;

@SuppressWarnings("removal")
public class AppletHost {
  public static void main(String[] args) throws Exception {
    final Map<String,String> parameters = new HashMap<String,String>();
    for (String arg : args) {
      int equals = arg.indexOf('=');
      if (equals>0) parameters.put(arg.substring(0, equals), arg.substring(equals+1));
    }
    final URL codeBase = new File(".").toURI().toURL();
    final PirateShipApplet applet = new PirateShipApplet();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codeBase; }
      public URL getCodeBase() { return codeBase; }
      public String getParameter(String name) { return parameters.get(name); }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    JFrame frame = new JFrame("Applet host");
    applet.setPreferredSize(PirateShip._getEjsAppletDimension());
    frame.add(applet);
    frame.pack();
    frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        applet.stop();
        applet.destroy();
        System.exit(0);
      }
    });
    frame.setVisible(true);
    applet.init();
    applet.start();
  }
}
