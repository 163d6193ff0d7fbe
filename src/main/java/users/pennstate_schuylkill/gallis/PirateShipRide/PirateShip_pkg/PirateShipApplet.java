/*
 * Starts the pirate ship ride as a browser applet: when the class loads it switches off several
 * optional runtime tools, and init registers the ride's resource folders, builds the PirateShip
 * model with a window name and parent frame when one exists, keeps the model's simulation and
 * view, and starts the simulation's connection hook. Reset, initialize and stop are passed on to
 * the model.
 */
package users.pennstate_schuylkill.gallis.PirateShipRide.PirateShip_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class PirateShipApplet extends LauncherApplet {

    static {
        // These flags are set in a static initializer, so they are in place when the class loads,
        // before init runs.
        OSPRuntime.loadTranslatorTool = false;
        OSPRuntime.loadVideoTool = false;
        OSPRuntime.loadDataTool = false;
        OSPRuntime.loadFourierTool = false;
        OSPRuntime.loadExportTool = false;
    }

    public void init() {
        super.init();
        // Images such as ./ship.png are looked up in these three folders: the applet search path,
        // the folder under the applet's code base, and a relative folder.
        ResourceLoader.addAppletSearchPath("/users/pennstate_schuylkill/gallis/PirateShipRide/");
        ResourceLoader.addSearchPath(getCodeBase() + "users/pennstate_schuylkill/gallis/PirateShipRide/");
        ResourceLoader.addSearchPath("users/pennstate_schuylkill/gallis/PirateShipRide/");
        // Without a parent frame the model gets null for both the window name and the frame.
        if (getParentFrame() != null) {
            _model = new PirateShip("drawingFrame", getParentFrame(), getCodeBase(), this, null, true);
            _simulation = _model._getSimulation();
            _view = _model._getView();
        } else {
            _model = new PirateShip(null, null, getCodeBase(), this, null, true);
            _simulation = _model._getSimulation();
            _view = _model._getView();
        }
        // Runs only after _simulation is assigned, because that field is set inside the branches
        // above.
        _simulation.initEmersion();
    }

    public void _reset() {
        _model._reset();
    }

    public void _initialize() {
        _model._initialize();
    }

    /**
     * The model's exit handler runs every time the browser stops the applet.
     */
    public void stop() {
        _model._onExit();
    }

}
