/*
 * Drives the pirate ship model's run loop and ties the model to its view. The constructor records
 * whether the program runs under the EJS editor, gives the model this simulation and a new view,
 * attaches the drawing window when running as an applet, sets the frame rate and steps per
 * display, resets, and picks a locale. setViewLocale then fills the view's elements with titles,
 * sizes, images and labels. initEmersion adds a Moodle connection when the applet supplies a
 * MoodleURL parameter.
 */
package users.pennstate_schuylkill.gallis.PirateShipRide.PirateShip_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

//-------------------------------------------------------------------
//  SIMULATION
//-------------------------------------------------------------------

class PirateShipSimulation extends Simulation {

    /**
     * The model receives this simulation and its view before setView, so the model's fields are
     * ready when the view is attached and the first reset runs.
     */
    public PirateShipSimulation(PirateShip _model, String _name, Frame frame, URL _codebase, boolean _autoplay) {
        super();
        videoUtil = new VideoUtil();
        try {
            // Reading a system property can throw, for example under an applet security manager;
            // the catch then treats the program as not running under the editor.
            setUnderEjs("true".equals(System.getProperty("osp_ejs")));
        } catch (Exception ex) {
            setUnderEjs(false);
        }
        setCodebase(_codebase);
        setModel(_model);
        _model._simulation = this;
        _model._view = new PirateShipView(this, _name, frame);
        setView(_model._view);
        if (_model._isApplet())
            _model._getApplet().captureWindow(_model, "drawingFrame");
        setFPS(20);
        setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
        // Both branches finish with autoplay off; they differ only in whether reset runs before or
        // after autoplay is switched off.
        if (_autoplay) {
            setAutoplay(false);
            reset();
        } else {
            reset();
            setAutoplay(false);
        }

        // A locale parameter on the applet takes precedence; otherwise the simulation's current
        // locale item is applied again.
        if (_model._getApplet() != null && _model._getApplet().getParameter("locale") != null) // then use it directly from the applet's getParameter
            setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);
        else
            setLocaleItem(getLocaleItem(), false);
    }

    /**
     * Names the two top-level windows of the view: the ride's drawing frame and the g-force plot
     * frame.
     */
    public List<String> getWindowsList() {
        List<String> list = new ArrayList<String>();
        list.add("drawingFrame");
        list.add("plotframe");
        return list;
    }

    public String getMainWindow() {
        return "drawingFrame";
    }

    protected void setViewLocale() {
        // Elements fetched without a setProperty call have no text or image to set; the fetch only
        // checks that the element exists in the view.
        getView().getElement("drawingFrame").setProperty("title", "Pirate Ship Ride").setProperty("size", "737,514");
        getView().getElement("drawingPanel");
        getView().getElement("cloudsimage").setProperty("imageFile", "./clouds3.png");
        getView().getElement("shipimage").setProperty("imageFile", "./ship.png");
        getView().getElement("drivershape");
        getView().getElement("frameimage").setProperty("imageFile", "./pirate_ship_frame.png");
        getView().getElement("groundshape");
        getView().getElement("button_cover");
        getView().getElement("Go_CW_shape");
        getView().getElement("Go_CCW_shape");
        getView().getElement("CW_cover_image").setProperty("imageFile", "./cw.png");
        getView().getElement("CCW_cover_image").setProperty("imageFile", "./ccw.png");
        getView().getElement("F1Rarrow");
        getView().getElement("F1garrow");
        getView().getElement("F1Rtext").setProperty("text", "Fr");
        getView().getElement("F1gtext").setProperty("text", "Fg");
        getView().getElement("F2Rarrow");
        getView().getElement("F2garrow");
        getView().getElement("F2Rtext").setProperty("text", "Fr");
        getView().getElement("F2gtext").setProperty("text", "Fg");
        getView().getElement("F3Rarrow");
        getView().getElement("F3garrow");
        getView().getElement("F3Rtext").setProperty("text", "Fr");
        getView().getElement("F3gtext").setProperty("text", "Fg");
        // Panel: buttonsPanel
        getView().getElement("buttonsPanel");
        // Button: playPauseButton
        getView().getElement("playPauseButton").setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif");
        // Button: resetButton
        getView().getElement("resetButton").setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif");
        // CheckBox: F1checkBox
        getView().getElement("F1checkBox").setProperty("text", "F1");
        // CheckBox: F2checkBox
        getView().getElement("F2checkBox").setProperty("text", "F2");
        // CheckBox: F3checkBox
        getView().getElement("F3checkBox").setProperty("text", "F3");
        // CheckBox: F3checkBox2
        getView().getElement("F3checkBox2").setProperty("text", "g's");
        getView().getElement("plotframe").setProperty("title", "g-Force Plot").setProperty("size", "300,300");
        // Scripted plotting panel: plottingPanel
        getView().getElement("plottingPanel").setProperty("title", "g-forces").setProperty("xFormat", "t=0.0S").setProperty("yFormat", "a=0.0*g");
        getView().getElement("trace12");
        getView().getElement("trace22");
        getView().getElement("trace32");
        // Called last so the base class finishes its locale work after these element properties
        // are set.
        super.setViewLocale();
    }

    public LauncherApplet initEmersion() {
        // The base method can return null, for example when there is no applet; in that case no
        // Moodle connection is made.
        LauncherApplet applet = super.initEmersion();
        if (applet != null) {
            String moodleUrl = applet.getParameter("MoodleURL");
            // Prints the value even when it is null, so the console shows whether the parameter
            // was set.
            System.out.println("MoodleURL = " + moodleUrl);
            if (moodleUrl != null)
                eMersion = new MoodleConnection(applet, this);
        }
        return applet;
    }
}
