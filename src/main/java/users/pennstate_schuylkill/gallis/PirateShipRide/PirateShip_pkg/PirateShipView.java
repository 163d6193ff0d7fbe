/*
 * Builds the display and controls for a pirate-ship ride simulation and keeps the public fields of
 * a PirateShip model in step with named view variables. The constructor links model and view,
 * builds every element on the Swing event thread, and then registers one listener per variable.
 * Values flow both ways: read(name) copies one view value into the matching model field, and
 * propagateValues pushes model fields back out unless blockVariable has closed that variable's
 * flag. reset restores fixed element properties and reopens every flag. Element properties that
 * name a variable or hold a %...% model call tie each drawn shape, arrow, label and trace to model
 * state.
 */
package users.pennstate_schuylkill.gallis.PirateShipRide.PirateShip_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlImage2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDialog;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementImage;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementText;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * View for the PirateShip model: the inherited EjsControl registry holds the named elements and
 * variables, and the View methods move values between that registry and the model's fields.
 */
class PirateShipView extends EjsControl implements View {
	/**
	 * Kept so propagateValues can report the simulation's playing and paused state to the
	 * play/pause button.
	 */
	private PirateShipSimulation _simulation;
	/**
	 * The model whose public fields read() writes and propagateValues() reads; the constructor
	 * also gives it a back-reference to this view.
	 */
	private PirateShip _model;

	/**
	 * Widget fields hold the objects returned by getObject() in createControl, so they stay null
	 * until createControl has run.
	 */
	public Component drawingFrame;
	public DrawingPanel2D drawingPanel;
	public ElementImage cloudsimage;
	public ElementImage shipimage;
	public ElementShape drivershape;
	public ElementImage frameimage;
	public ElementShape groundshape;
	public ElementShape button_cover;
	public ElementShape Go_CW_shape;
	public ElementShape Go_CCW_shape;
	public ElementImage CW_cover_image;
	public ElementImage CCW_cover_image;
	public ElementArrow F1Rarrow;
	public ElementArrow F1garrow;
	public ElementText F1Rtext;
	public ElementText F1gtext;
	public ElementArrow F2Rarrow;
	public ElementArrow F2garrow;
	public ElementText F2Rtext;
	public ElementText F2gtext;
	public ElementArrow F3Rarrow;
	public ElementArrow F3garrow;
	public ElementText F3Rtext;
	public ElementText F3gtext;
	public JPanel buttonsPanel;
	public JButton playPauseButton;
	public JButton resetButton;
	public JCheckBox F1checkBox;
	public JCheckBox F2checkBox;
	public JCheckBox F3checkBox;
	public JCheckBox F3checkBox2;
	public JDialog plotframe;
	public PlottingPanel2D plottingPanel;
	public InteractiveTrace trace12;
	public InteractiveTrace trace22;
	public InteractiveTrace trace32;

	/**
	 * One flag per exchanged variable, 31 in all. True lets propagateValues overwrite the view's
	 * copy with the model value. blockVariable sets a flag false, and read(name) or reset sets it
	 * true again. A new variable needs a flag here plus matching entries in the constructor's
	 * listener list, read, propagateValues, blockVariable and reset.
	 */
	private boolean __Q_canBeChanged__ = true;
	private boolean __w_canBeChanged__ = true;
	private boolean __t_canBeChanged__ = true;
	private boolean __m_canBeChanged__ = true;
	private boolean __L_canBeChanged__ = true;
	private boolean __tau_A_canBeChanged__ = true;
	private boolean __g_canBeChanged__ = true;
	private boolean __torque_canBeChanged__ = true;
	private boolean __left_on_canBeChanged__ = true;
	private boolean __right_on_canBeChanged__ = true;
	private boolean __left_button_color_canBeChanged__ = true;
	private boolean __right_button_color_canBeChanged__ = true;
	private boolean __dQR_canBeChanged__ = true;
	private boolean __Rrider_canBeChanged__ = true;
	private boolean __px_canBeChanged__ = true;
	private boolean __py_canBeChanged__ = true;
	private boolean __Rx_canBeChanged__ = true;
	private boolean __Ry_canBeChanged__ = true;
	private boolean __gforce_canBeChanged__ = true;
	private boolean __forcescale_canBeChanged__ = true;
	private boolean __xlb_canBeChanged__ = true;
	private boolean __ylb_canBeChanged__ = true;
	private boolean __xrb_canBeChanged__ = true;
	private boolean __yrb_canBeChanged__ = true;
	private boolean __showLForce_canBeChanged__ = true;
	private boolean __showMForce_canBeChanged__ = true;
	private boolean __showRForce_canBeChanged__ = true;
	private boolean __showgplot_canBeChanged__ = true;
	private boolean __colorleft_canBeChanged__ = true;
	private boolean __colormiddle_canBeChanged__ = true;
	private boolean __colorright_canBeChanged__ = true;

	// Constructor

	public PirateShipView(PirateShipSimulation _simulation, String _name, Frame _frame) {
		// The superclass receives the simulation, the view name and the parent frame before any
		// element exists.
		super(_simulation, _name, _frame);
		this._simulation = _simulation;
		// The simulation's model must be a PirateShip, or this cast throws ClassCastException and
		// no view is built.
		_model = (PirateShip) _simulation.getModel();
		// The model gets a reference to this view before its reset runs.
		_model._view = this;
		// The names "_simulation" and "_model" are the prefixes used by the action and property
		// strings in createControl, such as "_model._onExit()" and
		// "%_model._method_for_F1Rarrow_x()%".
		addTarget("_simulation", _simulation);
		addTarget("_model", _model);
		// The model is reset before initialize and the first update, so its fields hold starting
		// values before any of them are pushed to the view.
		_model._resetModel();
		initialize();
		// Simulation updates stay off while the controls are being built. They are switched back
		// on only after the second update, once every element exists.
		setUpdateSimulation(false);
		try {
			// The codebase comes from the jnlp.codebase system property. If that property is unset
			// or malformed, the URL constructor throws, the empty catch ignores it, and no
			// codebase is set.
			setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
		} catch(Exception _es) {}
		// This first update runs before any element exists.
		update();
		// Swing components are built on the event dispatch thread. If the constructor already runs
		// there, createControl is called directly. Otherwise invokeAndWait blocks until it
		// finishes, so the lines below see the widget fields assigned. If it fails or is
		// interrupted, the stack trace is printed, construction goes on, and some widget fields
		// may still be null.
		if(SwingUtilities.isEventDispatchThread()) {
			createControl();
		} else try {
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					createControl();
				}
			});
		} catch (InvocationTargetException _et) {
			_et.printStackTrace();
		} catch (InterruptedException _ei) {
			_ei.printStackTrace();
		}
	// The menu entries are added only after createControl, so all elements are already registered.
	addElementsMenuEntries();
	// This second update fills the newly built controls with the model's current values before
	// simulation updates resume.
	update();
	setUpdateSimulation(true);
	// One listener per variable, using the same 31 names as the flags. Each runs apply with its
	// own name, so a change to, say, "forcescale" reaches the model field of that name.
	addListener("Q","apply(\"Q\")");
	addListener("w","apply(\"w\")");
	addListener("t","apply(\"t\")");
	addListener("m","apply(\"m\")");
	addListener("L","apply(\"L\")");
	addListener("tau_A","apply(\"tau_A\")");
	addListener("g","apply(\"g\")");
	addListener("torque","apply(\"torque\")");
	addListener("left_on","apply(\"left_on\")");
	addListener("right_on","apply(\"right_on\")");
	addListener("left_button_color","apply(\"left_button_color\")");
	addListener("right_button_color","apply(\"right_button_color\")");
	addListener("dQR","apply(\"dQR\")");
	addListener("Rrider","apply(\"Rrider\")");
	addListener("px","apply(\"px\")");
	addListener("py","apply(\"py\")");
	addListener("Rx","apply(\"Rx\")");
	addListener("Ry","apply(\"Ry\")");
	addListener("gforce","apply(\"gforce\")");
	addListener("forcescale","apply(\"forcescale\")");
	addListener("xlb","apply(\"xlb\")");
	addListener("ylb","apply(\"ylb\")");
	addListener("xrb","apply(\"xrb\")");
	addListener("yrb","apply(\"yrb\")");
	addListener("showLForce","apply(\"showLForce\")");
	addListener("showMForce","apply(\"showMForce\")");
	addListener("showRForce","apply(\"showRForce\")");
	addListener("showgplot","apply(\"showgplot\")");
	addListener("colorleft","apply(\"colorleft\")");
	addListener("colormiddle","apply(\"colormiddle\")");
	addListener("colorright","apply(\"colorright\")");
	}

	// Read, propagate and reset

	public void read() {
	}

	/**
	 * Copies a single named variable from the view into the model. The names tested are all
	 * distinct, so at most one branch runs, and an unknown name changes nothing. Each branch also
	 * reopens that variable's flag, which undoes an earlier blockVariable and lets propagateValues
	 * push the model value again.
	 */
	public void read(String _name) {
		if("Q".equals(_name)) {
			// Scalar doubles are read with getDouble and written straight into the model field.
			_model.Q = getDouble("Q");
			__Q_canBeChanged__ = true;
		}
		if("w".equals(_name)) {
			_model.w = getDouble("w");
			__w_canBeChanged__ = true;
		}
		if("t".equals(_name)) {
			_model.t = getDouble("t");
			__t_canBeChanged__ = true;
		}
		if("m".equals(_name)) {
			_model.m = getDouble("m");
			__m_canBeChanged__ = true;
		}
		if("L".equals(_name)) {
			_model.L = getDouble("L");
			__L_canBeChanged__ = true;
		}
		if("tau_A".equals(_name)) {
			_model.tau_A = getDouble("tau_A");
			__tau_A_canBeChanged__ = true;
		}
		if("g".equals(_name)) {
			_model.g = getDouble("g");
			__g_canBeChanged__ = true;
		}
		if("torque".equals(_name)) {
			_model.torque = getDouble("torque");
			__torque_canBeChanged__ = true;
		}
		if("left_on".equals(_name)) {
			// Booleans such as left_on and right_on are read with getBoolean.
			_model.left_on = getBoolean("left_on");
			__left_on_canBeChanged__ = true;
		}
		if("right_on".equals(_name)) {
			_model.right_on = getBoolean("right_on");
			__right_on_canBeChanged__ = true;
		}
		if("left_button_color".equals(_name)) {
			// Color variables are read with getObject and stored as plain objects. They are bound
			// as fillColor on the go shapes and as lineColor or fillColor on the force elements.
			_model.left_button_color = getObject("left_button_color");
			__left_button_color_canBeChanged__ = true;
		}
		if("right_button_color".equals(_name)) {
			_model.right_button_color = getObject("right_button_color");
			__right_button_color_canBeChanged__ = true;
		}
		if("dQR".equals(_name)) {
			_model.dQR = getDouble("dQR");
			__dQR_canBeChanged__ = true;
		}
		if("Rrider".equals(_name)) {
			_model.Rrider = getDouble("Rrider");
			__Rrider_canBeChanged__ = true;
		}
		if("px".equals(_name)) {
			// Arrays are copied element by element into the model's existing array rather than
			// replacing it, and only the first min(view length, model length) entries are copied.
			// For example, a 5-element view array and a 3-element model array copy indices 0 to 2.
			// A 2-element view array leaves model index 2 with its old value. A value that is not
			// a double[] fails the cast with ClassCastException.
			double[] _tmp = (double[]) getValue("px").getObject();
			int _n = _tmp.length;
			if(_n > _model.px.length) _n = _model.px.length;
			for(int i = 0; i < _n; i++) _model.px[i] = _tmp[i];
			__px_canBeChanged__ = true;
		}
		if("py".equals(_name)) {
			// Same bounded, in-place copy as px, applied to py.
			double[] _tmp = (double[]) getValue("py").getObject();
			int _n = _tmp.length;
			if(_n > _model.py.length) _n = _model.py.length;
			for(int i = 0; i < _n; i++) _model.py[i] = _tmp[i];
			__py_canBeChanged__ = true;
		}
		if("Rx".equals(_name)) {
			// Same bounded, in-place copy, applied to Rx.
			double[] _tmp = (double[]) getValue("Rx").getObject();
			int _n = _tmp.length;
			if(_n > _model.Rx.length) _n = _model.Rx.length;
			for(int i = 0; i < _n; i++) _model.Rx[i] = _tmp[i];
			__Rx_canBeChanged__ = true;
		}
		if("Ry".equals(_name)) {
			// Same bounded, in-place copy, applied to Ry.
			double[] _tmp = (double[]) getValue("Ry").getObject();
			int _n = _tmp.length;
			if(_n > _model.Ry.length) _n = _model.Ry.length;
			for(int i = 0; i < _n; i++) _model.Ry[i] = _tmp[i];
			__Ry_canBeChanged__ = true;
		}
		if("gforce".equals(_name)) {
			// Same bounded, in-place copy, applied to gforce.
			double[] _tmp = (double[]) getValue("gforce").getObject();
			int _n = _tmp.length;
			if(_n > _model.gforce.length) _n = _model.gforce.length;
			for(int i = 0; i < _n; i++) _model.gforce[i] = _tmp[i];
			__gforce_canBeChanged__ = true;
		}
		if("forcescale".equals(_name)) {
			// forcescale is the scalex and scaley of the three F*Rarrow elements in createControl.
			_model.forcescale = getDouble("forcescale");
			__forcescale_canBeChanged__ = true;
		}
		if("xlb".equals(_name)) {
			// xlb and ylb place Go_CW_shape, and xrb and yrb place Go_CCW_shape.
			_model.xlb = getDouble("xlb");
			__xlb_canBeChanged__ = true;
		}
		if("ylb".equals(_name)) {
			_model.ylb = getDouble("ylb");
			__ylb_canBeChanged__ = true;
		}
		if("xrb".equals(_name)) {
			_model.xrb = getDouble("xrb");
			__xrb_canBeChanged__ = true;
		}
		if("yrb".equals(_name)) {
			_model.yrb = getDouble("yrb");
			__yrb_canBeChanged__ = true;
		}
		if("showLForce".equals(_name)) {
			// showLForce is the visible property of all four F1 elements and the variable of
			// F1checkBox.
			_model.showLForce = getBoolean("showLForce");
			__showLForce_canBeChanged__ = true;
		}
		if("showMForce".equals(_name)) {
			_model.showMForce = getBoolean("showMForce");
			__showMForce_canBeChanged__ = true;
		}
		if("showRForce".equals(_name)) {
			_model.showRForce = getBoolean("showRForce");
			__showRForce_canBeChanged__ = true;
		}
		if("showgplot".equals(_name)) {
			// showgplot is the visible property of the plot dialog and the variable of
			// F3checkBox2.
			_model.showgplot = getBoolean("showgplot");
			__showgplot_canBeChanged__ = true;
		}
		if("colorleft".equals(_name)) {
			// The three group colors set the line and fill of each force group, the foreground of
			// its checkbox and the color of its plot trace.
			_model.colorleft = getObject("colorleft");
			__colorleft_canBeChanged__ = true;
		}
		if("colormiddle".equals(_name)) {
			_model.colormiddle = getObject("colormiddle");
			__colormiddle_canBeChanged__ = true;
		}
		if("colorright".equals(_name)) {
			_model.colorright = getObject("colorright");
			__colorright_canBeChanged__ = true;
		}
	}

	@Override
	public void propagateValues() {
		// Play state is sent on every call, with no flag. "_isPaused" is the variable of
		// playPauseButton, so the button image follows the simulation's paused state.
		setValue("_isPlaying", _simulation.isPlaying());
		setValue("_isPaused", _simulation.isPaused());
		// Each model variable is pushed only while its flag is open. A variable closed by
		// blockVariable keeps whatever value the view holds until read or reset reopens it.
		if(__Q_canBeChanged__) setValue("Q", _model.Q);
		if(__w_canBeChanged__) setValue("w", _model.w);
		if(__t_canBeChanged__) setValue("t", _model.t);
		if(__m_canBeChanged__) setValue("m", _model.m);
		if(__L_canBeChanged__) setValue("L", _model.L);
		if(__tau_A_canBeChanged__) setValue("tau_A", _model.tau_A);
		if(__g_canBeChanged__) setValue("g", _model.g);
		if(__torque_canBeChanged__) setValue("torque", _model.torque);
		if(__left_on_canBeChanged__) setValue("left_on", _model.left_on);
		if(__right_on_canBeChanged__) setValue("right_on", _model.right_on);
		if(__left_button_color_canBeChanged__) setValue("left_button_color", _model.left_button_color);
		if(__right_button_color_canBeChanged__) setValue("right_button_color", _model.right_button_color);
		if(__dQR_canBeChanged__) setValue("dQR", _model.dQR);
		if(__Rrider_canBeChanged__) setValue("Rrider", _model.Rrider);
		// Array variables are pushed with the model's array itself passed to setValue.
		if(__px_canBeChanged__) setValue("px", _model.px);
		if(__py_canBeChanged__) setValue("py", _model.py);
		if(__Rx_canBeChanged__) setValue("Rx", _model.Rx);
		if(__Ry_canBeChanged__) setValue("Ry", _model.Ry);
		if(__gforce_canBeChanged__) setValue("gforce", _model.gforce);
		if(__forcescale_canBeChanged__) setValue("forcescale", _model.forcescale);
		if(__xlb_canBeChanged__) setValue("xlb", _model.xlb);
		if(__ylb_canBeChanged__) setValue("ylb", _model.ylb);
		if(__xrb_canBeChanged__) setValue("xrb", _model.xrb);
		if(__yrb_canBeChanged__) setValue("yrb", _model.yrb);
		if(__showLForce_canBeChanged__) setValue("showLForce", _model.showLForce);
		if(__showMForce_canBeChanged__) setValue("showMForce", _model.showMForce);
		if(__showRForce_canBeChanged__) setValue("showRForce", _model.showRForce);
		if(__showgplot_canBeChanged__) setValue("showgplot", _model.showgplot);
		if(__colorleft_canBeChanged__) setValue("colorleft", _model.colorleft);
		if(__colormiddle_canBeChanged__) setValue("colormiddle", _model.colormiddle);
		if(__colorright_canBeChanged__) setValue("colorright", _model.colorright);
	}

	/**
	 * Closes the flag for one named variable, so propagateValues stops overwriting it. Unknown
	 * names are ignored, and repeated calls have no further effect. Only read(name) or reset opens
	 * the flag again.
	 */
	public void blockVariable(String _blocked) {
		if("Q".equals(_blocked)) __Q_canBeChanged__ = false;
		if("w".equals(_blocked)) __w_canBeChanged__ = false;
		if("t".equals(_blocked)) __t_canBeChanged__ = false;
		if("m".equals(_blocked)) __m_canBeChanged__ = false;
		if("L".equals(_blocked)) __L_canBeChanged__ = false;
		if("tau_A".equals(_blocked)) __tau_A_canBeChanged__ = false;
		if("g".equals(_blocked)) __g_canBeChanged__ = false;
		if("torque".equals(_blocked)) __torque_canBeChanged__ = false;
		if("left_on".equals(_blocked)) __left_on_canBeChanged__ = false;
		if("right_on".equals(_blocked)) __right_on_canBeChanged__ = false;
		if("left_button_color".equals(_blocked)) __left_button_color_canBeChanged__ = false;
		if("right_button_color".equals(_blocked)) __right_button_color_canBeChanged__ = false;
		if("dQR".equals(_blocked)) __dQR_canBeChanged__ = false;
		if("Rrider".equals(_blocked)) __Rrider_canBeChanged__ = false;
		if("px".equals(_blocked)) __px_canBeChanged__ = false;
		if("py".equals(_blocked)) __py_canBeChanged__ = false;
		if("Rx".equals(_blocked)) __Rx_canBeChanged__ = false;
		if("Ry".equals(_blocked)) __Ry_canBeChanged__ = false;
		if("gforce".equals(_blocked)) __gforce_canBeChanged__ = false;
		if("forcescale".equals(_blocked)) __forcescale_canBeChanged__ = false;
		if("xlb".equals(_blocked)) __xlb_canBeChanged__ = false;
		if("ylb".equals(_blocked)) __ylb_canBeChanged__ = false;
		if("xrb".equals(_blocked)) __xrb_canBeChanged__ = false;
		if("yrb".equals(_blocked)) __yrb_canBeChanged__ = false;
		if("showLForce".equals(_blocked)) __showLForce_canBeChanged__ = false;
		if("showMForce".equals(_blocked)) __showMForce_canBeChanged__ = false;
		if("showRForce".equals(_blocked)) __showRForce_canBeChanged__ = false;
		if("showgplot".equals(_blocked)) __showgplot_canBeChanged__ = false;
		if("colorleft".equals(_blocked)) __colorleft_canBeChanged__ = false;
		if("colormiddle".equals(_blocked)) __colormiddle_canBeChanged__ = false;
		if("colorright".equals(_blocked)) __colorright_canBeChanged__ = false;
	}

	@Override
	public void reset() {
		// The frame's title and visibility are restored.
		getElement("drawingFrame")
			.setProperty("title","Pirate Ship Ride")
			.setProperty("visible","true");
		// The fixed world window runs from -18 to 18 on both axes, so 36 units across. With square
		// set to true, one unit has the same on-screen length horizontally and vertically.
		getElement("drawingPanel")
			.setProperty("autoscaleX","false")
			.setProperty("autoscaleY","false")
			.setProperty("minimumX","-18.0")
			.setProperty("maximumX","18.0")
			.setProperty("minimumY","-18")
			.setProperty("maximumY","18")
			.setProperty("square","true")
			.setProperty("aliasing","true")
			.setProperty("showCoordinates","false");
		// The 120 by 120 background image is centered on the origin and is larger than the 36-unit
		// window on both axes, so it covers the whole view.
		getElement("cloudsimage")
			.setProperty("x","0")
			.setProperty("y","0")
			.setProperty("sizeX","120")
			.setProperty("sizeY","120")
			.setProperty("imageFile","./clouds3.png")
			.setProperty("elementposition","CENTERED");
		// Only the fixed ship properties are restated here. Its transformation is bound to Q in
		// createControl.
		getElement("shipimage")
			.setProperty("x","0")
			.setProperty("y","0")
			.setProperty("sizeX","20")
			.setProperty("sizeY","20")
			.setProperty("imageFile","./ship.png")
			.setProperty("elementposition","NORTH");
		// At y = -17.875, this shape sits 0.125 units above the window's lower edge at -18.
		getElement("drivershape")
			.setProperty("x","0")
			.setProperty("y","-17.875")
			.setProperty("sizeX","4")
			.setProperty("sizeY","4")
			.setProperty("lineColor","BLACK")
			.setProperty("fillColor","BLACK");
		// The frame image has the same size and anchor as the ship image but sits 0.95 units
		// higher.
		getElement("frameimage")
			.setProperty("x","0")
			.setProperty("y",".95")
			.setProperty("sizeX","20")
			.setProperty("sizeY","20")
			.setProperty("imageFile","./pirate_ship_frame.png")
			.setProperty("elementposition","NORTH");
		// The ground is 200 by 500 units at y = -17.5, far larger than the 36-unit window, and
		// uses the same color for line and fill.
		getElement("groundshape")
			.setProperty("x","0")
			.setProperty("y","-17.5")
			.setProperty("sizeX","200")
			.setProperty("sizeY","500")
			.setProperty("style","RECTANGLE")
			.setProperty("elementposition","NORTH")
			.setProperty("lineColor","139,69,19")
			.setProperty("fillColor","139,69,19");
		// The cover sits at x = 15.75, y = -16. The CW and CCW images below sit 0.75 units to
		// either side of that x (15 and 16.5) at the same y.
		getElement("button_cover")
			.setProperty("x","15.75")
			.setProperty("y","-16")
			.setProperty("sizeX","4")
			.setProperty("sizeY","3")
			.setProperty("style","ROUND_RECTANGLE")
			.setProperty("lineColor","ORANGE")
			.setProperty("fillColor","ORANGE");
		// The go shapes' size is in world units because pixelSize is false. ENABLED_ANY lets them
		// take the mouse presses wired to model actions in createControl. Their position and fill
		// come from variables and are not reset here.
		getElement("Go_CW_shape")
			.setProperty("sizeX","1.5")
			.setProperty("sizeY","1.5")
			.setProperty("pixelSize","false")
			.setProperty("enabledPosition","ENABLED_ANY")
			.setProperty("style","ROUND_RECTANGLE")
			.setProperty("elementposition","CENTERED")
			.setProperty("lineColor","GRAY");
		getElement("Go_CCW_shape")
			.setProperty("sizeX","1.5")
			.setProperty("sizeY","1.5")
			.setProperty("pixelSize","false")
			.setProperty("enabledPosition","ENABLED_ANY")
			.setProperty("style","ROUND_RECTANGLE")
			.setProperty("elementposition","CENTERED")
			.setProperty("lineColor","GRAY");
		// The cover images use ENABLED_NONE, so they take no mouse interaction. Their
		// transformation is the fixed value 180.
		getElement("CW_cover_image")
			.setProperty("x","15")
			.setProperty("y","-16")
			.setProperty("sizeX","1.4")
			.setProperty("sizeY","1.4")
			.setProperty("transformation","180")
			.setProperty("enabledPosition","ENABLED_NONE")
			.setProperty("imageFile","./cw.png");
		getElement("CCW_cover_image")
			.setProperty("x","16.5")
			.setProperty("y","-16")
			.setProperty("sizeX","1.4")
			.setProperty("sizeY","1.4")
			.setProperty("transformation","180")
			.setProperty("enabledPosition","ENABLED_NONE")
			.setProperty("imageFile","./ccw.png");
		// Only the line width is fixed for the force arrows. Their position, size, scale,
		// visibility and color are bound to the model in createControl.
		getElement("F1Rarrow")
			.setProperty("lineWidth","2");
		// The g arrows' sizeX goes back to its fixed 0.
		getElement("F1garrow")
			.setProperty("sizeX","0")
			.setProperty("lineWidth","2");
		// Force labels use world-unit sizes and fixed texts: "Fr" in an 18-point font and "Fg" in
		// a 24-point font.
		getElement("F1Rtext")
			.setProperty("sizeX","1")
			.setProperty("sizeY","1")
			.setProperty("pixelSize","false")
			.setProperty("text","Fr")
			.setProperty("font","Arial,ITALIC,18");
		getElement("F1gtext")
			.setProperty("sizeX","1")
			.setProperty("sizeY","1")
			.setProperty("pixelSize","false")
			.setProperty("text","Fg")
			.setProperty("font","Arial,ITALIC,24");
		// The F2 group is restored with the same fixed values as F1.
		getElement("F2Rarrow")
			.setProperty("lineWidth","2");
		getElement("F2garrow")
			.setProperty("sizeX","0")
			.setProperty("lineWidth","2");
		getElement("F2Rtext")
			.setProperty("sizeX","1")
			.setProperty("sizeY","1")
			.setProperty("pixelSize","false")
			.setProperty("text","Fr")
			.setProperty("font","Arial,ITALIC,18");
		getElement("F2gtext")
			.setProperty("sizeX","1")
			.setProperty("sizeY","1")
			.setProperty("pixelSize","false")
			.setProperty("text","Fg")
			.setProperty("font","Arial,ITALIC,24");
		// The F3 group is restored with the same fixed values as F1.
		getElement("F3Rarrow")
			.setProperty("lineWidth","2");
		getElement("F3garrow")
			.setProperty("sizeX","0")
			.setProperty("lineWidth","2");
		getElement("F3Rtext")
			.setProperty("sizeX","1")
			.setProperty("sizeY","1")
			.setProperty("pixelSize","false")
			.setProperty("text","Fr")
			.setProperty("font","Arial,ITALIC,18");
		getElement("F3gtext")
			.setProperty("sizeX","1")
			.setProperty("sizeY","1")
			.setProperty("pixelSize","false")
			.setProperty("text","Fg")
			.setProperty("font","Arial,ITALIC,24");
		// The border and background of the bottom control strip are restored.
		getElement("buttonsPanel")
			.setProperty("borderType","LOWERED_ETCHED")
			.setProperty("background","WHITE");
		// The play/pause button shows imageOn or imageOff according to its bound "_isPaused"
		// variable.
		getElement("playPauseButton")
			.setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
			.setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
		getElement("resetButton")
			.setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif");
		// Only the checkbox texts and fonts are fixed. F1 to F3 take their foreground from the
		// group color variables, while F3checkBox2 keeps a fixed foreground.
		getElement("F1checkBox")
			.setProperty("text","F1")
			.setProperty("font","Arial,ITALIC,14");
		getElement("F2checkBox")
			.setProperty("text","F2")
			.setProperty("font","Arial,ITALIC,14");
		getElement("F3checkBox")
			.setProperty("text","F3")
			.setProperty("font","Arial,ITALIC,14");
		getElement("F3checkBox2")
			.setProperty("text","g's")
			.setProperty("foreground","DARKGRAY")
			.setProperty("font","Arial,ITALIC,14");
		// The plot dialog's title is restored. Its visibility stays bound to showgplot.
		getElement("plotframe")
			.setProperty("title","g-Force Plot");
		// The y range starts at 0 to 1.2 with autoscaleY on. The x range comes from model methods
		// and is not restated here.
		getElement("plottingPanel")
			.setProperty("autoscaleX","false")
			.setProperty("autoscaleY","true")
			.setProperty("minimumY","0")
			.setProperty("maximumY","1.2")
			.setProperty("title","g-forces")
			.setProperty("titleFont","Arial,PLAIN,14")
			.setProperty("showCoordinates","true")
			.setProperty("xFormat","t=0.0S")
			.setProperty("yFormat","a=0.0*g");
		// The three traces go back to norepeat and connected points.
		getElement("trace12")
			.setProperty("norepeat","true")
			.setProperty("connected","true");
		getElement("trace22")
			.setProperty("norepeat","true")
			.setProperty("connected","true");
		getElement("trace32")
			.setProperty("norepeat","true")
			.setProperty("connected","true");
		// Every flag is reopened so the next propagateValues pushes all model values again.
		__Q_canBeChanged__ = true;
		__w_canBeChanged__ = true;
		__t_canBeChanged__ = true;
		__m_canBeChanged__ = true;
		__L_canBeChanged__ = true;
		__tau_A_canBeChanged__ = true;
		__g_canBeChanged__ = true;
		__torque_canBeChanged__ = true;
		__left_on_canBeChanged__ = true;
		__right_on_canBeChanged__ = true;
		__left_button_color_canBeChanged__ = true;
		__right_button_color_canBeChanged__ = true;
		__dQR_canBeChanged__ = true;
		__Rrider_canBeChanged__ = true;
		__px_canBeChanged__ = true;
		__py_canBeChanged__ = true;
		__Rx_canBeChanged__ = true;
		__Ry_canBeChanged__ = true;
		__gforce_canBeChanged__ = true;
		__forcescale_canBeChanged__ = true;
		__xlb_canBeChanged__ = true;
		__ylb_canBeChanged__ = true;
		__xrb_canBeChanged__ = true;
		__yrb_canBeChanged__ = true;
		__showLForce_canBeChanged__ = true;
		__showMForce_canBeChanged__ = true;
		__showRForce_canBeChanged__ = true;
		__showgplot_canBeChanged__ = true;
		__colorleft_canBeChanged__ = true;
		__colormiddle_canBeChanged__ = true;
		__colorright_canBeChanged__ = true;
		// The superclass reset runs only after the fixed properties and flags are restored.
		super.reset();
	}

	/**
	 * Creates every element in the view. Each element names its parent by string and is added
	 * after that parent, so keep parents ahead of children when inserting new elements. A property
	 * value is either a literal, the name of a model variable such as "xlb" or "showLForce", or a
	 * %...% expression calling a model method. Every element also gets "updateAfterModelAction()"
	 * as its second action.
	 */
	private void createControl() {

		// --------- Elements --------------

		addElement(new ControlFrame(),"_TOP_SECRET_")
			.setProperty("waitForReset","true")
			.setProperty("visible","false")
			.setProperty("background","green")
			.setProperty("size","100,100");
		// Closing this frame exits and runs _model._onExit(). The frame uses a border layout, with
		// the drawing panel in the center and the buttons panel to the south.
		drawingFrame = (Component) addElement(new ControlFrame(),"drawingFrame")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("exit","true")
			.setProperty("onExit","_model._onExit()")
			.setProperty("waitForReset","true")
			.setProperty("title","Pirate Ship Ride")
			.setProperty("layout","border")
			.setProperty("visible","true")
			.setProperty("location","0,0")
			.setProperty("size","737,514")
			.getObject();
		// The drawing panel holds all of the ride's elements and uses the same fixed -18 to 18
		// window that reset restores.
		drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawingPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","drawingFrame")
			.setProperty("autoscaleX","false")
			.setProperty("autoscaleY","false")
			.setProperty("minimumX","-18.0")
			.setProperty("maximumX","18.0")
			.setProperty("minimumY","-18")
			.setProperty("maximumY","18")
			.setProperty("square","true")
			.setProperty("aliasing","true")
			.setProperty("showCoordinates","false")
			.getObject();
		cloudsimage = (ElementImage) addElement(new ControlImage2D(),"cloudsimage")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel")
			.setProperty("x","0")
			.setProperty("y","0")
			.setProperty("sizeX","120")
			.setProperty("sizeY","120")
			.setProperty("imageFile","./clouds3.png")
			.setProperty("elementposition","CENTERED")
			.getObject();
		// The ship image's transformation is bound to the model variable Q, so it changes each
		// time Q is propagated, while the frame image drawn over it stays fixed.
		shipimage = (ElementImage) addElement(new ControlImage2D(),"shipimage")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel")
			.setProperty("x","0")
			.setProperty("y","0")
			.setProperty("sizeX","20")
			.setProperty("sizeY","20")
			.setProperty("transformation","Q")
			.setProperty("imageFile","./ship.png")
			.setProperty("elementposition","NORTH")
			.getObject();
		drivershape = (ElementShape) addElement(new ControlShape2D(),"drivershape")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel")
			.setProperty("x","0")
			.setProperty("y","-17.875")
			.setProperty("sizeX","4")
			.setProperty("sizeY","4")
			.setProperty("lineColor","BLACK")
			.setProperty("fillColor","BLACK")
			.getObject();
		frameimage = (ElementImage) addElement(new ControlImage2D(),"frameimage")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel")
			.setProperty("x","0")
			.setProperty("y",".95")
			.setProperty("sizeX","20")
			.setProperty("sizeY","20")
			.setProperty("imageFile","./pirate_ship_frame.png")
			.setProperty("elementposition","NORTH")
			.getObject();
		groundshape = (ElementShape) addElement(new ControlShape2D(),"groundshape")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel")
			.setProperty("x","0")
			.setProperty("y","-17.5")
			.setProperty("sizeX","200")
			.setProperty("sizeY","500")
			.setProperty("style","RECTANGLE")
			.setProperty("elementposition","NORTH")
			.setProperty("lineColor","139,69,19")
			.setProperty("fillColor","139,69,19")
			.getObject();
		button_cover = (ElementShape) addElement(new ControlShape2D(),"button_cover")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel")
			.setProperty("x","15.75")
			.setProperty("y","-16")
			.setProperty("sizeX","4")
			.setProperty("sizeY","3")
			.setProperty("style","ROUND_RECTANGLE")
			.setProperty("lineColor","ORANGE")
			.setProperty("fillColor","ORANGE")
			.getObject();
		// Position and fill come from xlb, ylb and left_button_color, so the model can move this
		// button or recolor it. Mouse press and release call separate model methods.
		Go_CW_shape = (ElementShape) addElement(new ControlShape2D(),"Go_CW_shape")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel")
			.setProperty("x","xlb")
			.setProperty("y","ylb")
			.setProperty("sizeX","1.5")
			.setProperty("sizeY","1.5")
			.setProperty("pixelSize","false")
			.setProperty("enabledPosition","ENABLED_ANY")
			.setProperty("pressAction","_model._method_for_Go_CW_shape_pressAction()")
			.setProperty("releaseAction","_model._method_for_Go_CW_shape_releaseAction()")
			.setProperty("style","ROUND_RECTANGLE")
			.setProperty("elementposition","CENTERED")
			.setProperty("lineColor","GRAY")
			.setProperty("fillColor","left_button_color")
			.getObject();
		// This mirrors Go_CW_shape, using xrb, yrb, right_button_color and the CCW press and
		// release methods.
		Go_CCW_shape = (ElementShape) addElement(new ControlShape2D(),"Go_CCW_shape")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel")
			.setProperty("x","xrb")
			.setProperty("y","yrb")
			.setProperty("sizeX","1.5")
			.setProperty("sizeY","1.5")
			.setProperty("pixelSize","false")
			.setProperty("enabledPosition","ENABLED_ANY")
			.setProperty("pressAction","_model._method_for_Go_CCW_shape_pressAction()")
			.setProperty("releaseAction","_model._method_for_Go_CCW_shape_releaseAction()")
			.setProperty("style","ROUND_RECTANGLE")
			.setProperty("elementposition","CENTERED")
			.setProperty("lineColor","GRAY")
			.setProperty("fillColor","right_button_color")
			.getObject();
		// The fixed cover images sit at the same y as button_cover and take no mouse input, unlike
		// the movable go shapes.
		CW_cover_image = (ElementImage) addElement(new ControlImage2D(),"CW_cover_image")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel")
			.setProperty("x","15")
			.setProperty("y","-16")
			.setProperty("sizeX","1.4")
			.setProperty("sizeY","1.4")
			.setProperty("transformation","180")
			.setProperty("enabledPosition","ENABLED_NONE")
			.setProperty("imageFile","./cw.png")
			.getObject();
		CCW_cover_image = (ElementImage) addElement(new ControlImage2D(),"CCW_cover_image")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel")
			.setProperty("x","16.5")
			.setProperty("y","-16")
			.setProperty("sizeX","1.4")
			.setProperty("sizeY","1.4")
			.setProperty("transformation","180")
			.setProperty("enabledPosition","ENABLED_NONE")
			.setProperty("imageFile","./ccw.png")
			.getObject();
		// Arrow position and size come from four model methods and are scaled by forcescale. It is
		// shown only while showLForce is true and drawn in colorleft.
		F1Rarrow = (ElementArrow) addElement(new ControlArrow2D(),"F1Rarrow")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel")
			.setProperty("x","%_model._method_for_F1Rarrow_x()%")
			.setProperty("y","%_model._method_for_F1Rarrow_y()%")
			.setProperty("sizeX","%_model._method_for_F1Rarrow_sizeX()%")
			.setProperty("sizeY","%_model._method_for_F1Rarrow_sizeY()%")
			.setProperty("scalex","forcescale")
			.setProperty("scaley","forcescale")
			.setProperty("visible","showLForce")
			.setProperty("lineColor","colorleft")
			.setProperty("fillColor","colorleft")
			.setProperty("lineWidth","2")
			.getObject();
		// sizeX is fixed at 0, so this arrow is always vertical. There is no scalex or scaley
		// here: the model's sizeY, -g*forcescale, already holds the scale.
		F1garrow = (ElementArrow) addElement(new ControlArrow2D(),"F1garrow")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel")
			.setProperty("x","%_model._method_for_F1garrow_x()%")
			.setProperty("y","%_model._method_for_F1garrow_y()%")
			.setProperty("sizeX","0")
			.setProperty("sizeY","%_model._method_for_F1garrow_sizeY()%")
			.setProperty("visible","showLForce")
			.setProperty("lineColor","colorleft")
			.setProperty("fillColor","colorleft")
			.setProperty("lineWidth","2")
			.getObject();
		// Label positions come from model methods, while the text, size and font are fixed.
		// Visibility and color follow the same variables as the arrow they label.
		F1Rtext = (ElementText) addElement(new ControlText2D(),"F1Rtext")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel")
			.setProperty("x","%_model._method_for_F1Rtext_x()%")
			.setProperty("y","%_model._method_for_F1Rtext_y()%")
			.setProperty("sizeX","1")
			.setProperty("sizeY","1")
			.setProperty("pixelSize","false")
			.setProperty("visible","showLForce")
			.setProperty("text","Fr")
			.setProperty("font","Arial,ITALIC,18")
			.setProperty("lineColor","colorleft")
			.setProperty("fillColor","colorleft")
			.getObject();
		F1gtext = (ElementText) addElement(new ControlText2D(),"F1gtext")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel")
			.setProperty("x","%_model._method_for_F1gtext_x()%")
			.setProperty("y","%_model._method_for_F1gtext_y()%")
			.setProperty("sizeX","1")
			.setProperty("sizeY","1")
			.setProperty("pixelSize","false")
			.setProperty("visible","showLForce")
			.setProperty("text","Fg")
			.setProperty("font","Arial,ITALIC,24")
			.setProperty("lineColor","colorleft")
			.setProperty("fillColor","colorleft")
			.getObject();
		// The F2 group repeats the F1 layout, bound to showMForce and colormiddle.
		F2Rarrow = (ElementArrow) addElement(new ControlArrow2D(),"F2Rarrow")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel")
			.setProperty("x","%_model._method_for_F2Rarrow_x()%")
			.setProperty("y","%_model._method_for_F2Rarrow_y()%")
			.setProperty("sizeX","%_model._method_for_F2Rarrow_sizeX()%")
			.setProperty("sizeY","%_model._method_for_F2Rarrow_sizeY()%")
			.setProperty("scalex","forcescale")
			.setProperty("scaley","forcescale")
			.setProperty("visible","showMForce")
			.setProperty("lineColor","colormiddle")
			.setProperty("fillColor","colormiddle")
			.setProperty("lineWidth","2")
			.getObject();
		F2garrow = (ElementArrow) addElement(new ControlArrow2D(),"F2garrow")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel")
			.setProperty("x","%_model._method_for_F2garrow_x()%")
			.setProperty("y","%_model._method_for_F2garrow_y()%")
			.setProperty("sizeX","0")
			.setProperty("sizeY","%_model._method_for_F2garrow_sizeY()%")
			.setProperty("visible","showMForce")
			.setProperty("lineColor","colormiddle")
			.setProperty("fillColor","colormiddle")
			.setProperty("lineWidth","2")
			.getObject();
		F2Rtext = (ElementText) addElement(new ControlText2D(),"F2Rtext")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel")
			.setProperty("x","%_model._method_for_F2Rtext_x()%")
			.setProperty("y","%_model._method_for_F2Rtext_y()%")
			.setProperty("sizeX","1")
			.setProperty("sizeY","1")
			.setProperty("pixelSize","false")
			.setProperty("visible","showMForce")
			.setProperty("text","Fr")
			.setProperty("font","Arial,ITALIC,18")
			.setProperty("lineColor","colormiddle")
			.setProperty("fillColor","colormiddle")
			.getObject();
		F2gtext = (ElementText) addElement(new ControlText2D(),"F2gtext")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel")
			.setProperty("x","%_model._method_for_F2gtext_x()%")
			.setProperty("y","%_model._method_for_F2gtext_y()%")
			.setProperty("sizeX","1")
			.setProperty("sizeY","1")
			.setProperty("pixelSize","false")
			.setProperty("visible","showMForce")
			.setProperty("text","Fg")
			.setProperty("font","Arial,ITALIC,24")
			.setProperty("lineColor","colormiddle")
			.setProperty("fillColor","colormiddle")
			.getObject();
		// The F3 group repeats the F1 layout, bound to showRForce and colorright.
		F3Rarrow = (ElementArrow) addElement(new ControlArrow2D(),"F3Rarrow")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel")
			.setProperty("x","%_model._method_for_F3Rarrow_x()%")
			.setProperty("y","%_model._method_for_F3Rarrow_y()%")
			.setProperty("sizeX","%_model._method_for_F3Rarrow_sizeX()%")
			.setProperty("sizeY","%_model._method_for_F3Rarrow_sizeY()%")
			.setProperty("scalex","forcescale")
			.setProperty("scaley","forcescale")
			.setProperty("visible","showRForce")
			.setProperty("lineColor","colorright")
			.setProperty("fillColor","colorright")
			.setProperty("lineWidth","2")
			.getObject();
		F3garrow = (ElementArrow) addElement(new ControlArrow2D(),"F3garrow")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel")
			.setProperty("x","%_model._method_for_F3garrow_x()%")
			.setProperty("y","%_model._method_for_F3garrow_y()%")
			.setProperty("sizeX","0")
			.setProperty("sizeY","%_model._method_for_F3garrow_sizeY()%")
			.setProperty("visible","showRForce")
			.setProperty("lineColor","colorright")
			.setProperty("fillColor","colorright")
			.setProperty("lineWidth","2")
			.getObject();
		F3Rtext = (ElementText) addElement(new ControlText2D(),"F3Rtext")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel")
			.setProperty("x","%_model._method_for_F3Rtext_x()%")
			.setProperty("y","%_model._method_for_F3Rtext_y()%")
			.setProperty("sizeX","1")
			.setProperty("sizeY","1")
			.setProperty("pixelSize","false")
			.setProperty("visible","showRForce")
			.setProperty("text","Fr")
			.setProperty("font","Arial,ITALIC,18")
			.setProperty("lineColor","colorright")
			.setProperty("fillColor","colorright")
			.getObject();
		F3gtext = (ElementText) addElement(new ControlText2D(),"F3gtext")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel")
			.setProperty("x","%_model._method_for_F3gtext_x()%")
			.setProperty("y","%_model._method_for_F3gtext_y()%")
			.setProperty("sizeX","1")
			.setProperty("sizeY","1")
			.setProperty("pixelSize","false")
			.setProperty("visible","showRForce")
			.setProperty("text","Fg")
			.setProperty("font","Arial,ITALIC,24")
			.setProperty("lineColor","colorright")
			.setProperty("fillColor","colorright")
			.getObject();
		// The buttons panel sits in the frame's south region and uses a centered flow layout that
		// holds the buttons and checkboxes below.
		buttonsPanel = (JPanel) addElement(new ControlPanel(),"buttonsPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","south")
			.setProperty("parent","drawingFrame")
			.setProperty("layout","FLOW:center,0,0")
			.setProperty("borderType","LOWERED_ETCHED")
			.setProperty("background","WHITE")
			.getObject();
		// Bound to "_isPaused", which propagateValues sets from the simulation on every call. The
		// on and off states run different model methods.
		playPauseButton = (JButton) addElement(new ControlTwoStateButton(),"playPauseButton")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","buttonsPanel")
			.setProperty("variable","_isPaused")
			.setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
			.setProperty("actionOn","_model._method_for_playPauseButton_actionOn()")
			.setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")
			.setProperty("actionOff","_model._method_for_playPauseButton_actionOff()")
			.getObject();
		// The reset button runs a single model method when pressed.
		resetButton = (JButton) addElement(new ControlButton(),"resetButton")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","buttonsPanel")
			.setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
			.setProperty("action","_model._method_for_resetButton_action()")
			.getObject();
		// Bound to showLForce, the same variable that shows or hides the four F1 elements. Its
		// foreground matches their color.
		F1checkBox = (JCheckBox) addElement(new ControlCheckBox(),"F1checkBox")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","buttonsPanel")
			.setProperty("variable","showLForce")
			.setProperty("text","F1")
			.setProperty("foreground","colorleft")
			.setProperty("font","Arial,ITALIC,14")
			.getObject();
		// Bound to showMForce and colormiddle, like the F2 elements.
		F2checkBox = (JCheckBox) addElement(new ControlCheckBox(),"F2checkBox")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","buttonsPanel")
			.setProperty("variable","showMForce")
			.setProperty("text","F2")
			.setProperty("foreground","colormiddle")
			.setProperty("font","Arial,ITALIC,14")
			.getObject();
		// Bound to showRForce and colorright, like the F3 elements.
		F3checkBox = (JCheckBox) addElement(new ControlCheckBox(),"F3checkBox")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","buttonsPanel")
			.setProperty("variable","showRForce")
			.setProperty("text","F3")
			.setProperty("foreground","colorright")
			.setProperty("font","Arial,ITALIC,14")
			.getObject();
		// Bound to showgplot, the variable that also shows or hides plotframe. Unlike the other
		// checkboxes, its foreground is fixed.
		F3checkBox2 = (JCheckBox) addElement(new ControlCheckBox(),"F3checkBox2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","buttonsPanel")
			.setProperty("variable","showgplot")
			.setProperty("text","g's")
			.setProperty("foreground","DARKGRAY")
			.setProperty("font","Arial,ITALIC,14")
			.getObject();
		// The dialog's visibility follows showgplot, so unchecking F3checkBox2 hides the plot.
		// Like drawingFrame, it waits for reset.
		plotframe = (JDialog) addElement(new ControlDialog(),"plotframe")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("waitForReset","true")
			.setProperty("title","g-Force Plot")
			.setProperty("layout","border")
			.setProperty("visible","showgplot")
			.setProperty("location","792,-27")
			.setProperty("size","300,300")
			.getObject();
		// autoscaleX is false, so the x window is set only by the two model methods for minimumX
		// and maximumX. The y axis autoscales from a starting range of 0 to 1.2.
		plottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","plotframe")
			.setProperty("autoscaleX","false")
			.setProperty("autoscaleY","true")
			.setProperty("minimumX","%_model._method_for_plottingPanel_minimumX()%")
			.setProperty("maximumX","%_model._method_for_plottingPanel_maximumX()%")
			.setProperty("minimumY","0")
			.setProperty("maximumY","1.2")
			.setProperty("title","g-forces")
			.setProperty("titleFont","Arial,PLAIN,14")
			.setProperty("showCoordinates","true")
			.setProperty("xFormat","t=0.0S")
			.setProperty("yFormat","a=0.0*g")
			.getObject();
		// Each trace plots model time t against a y value from a model method. Its color matches
		// one force group: left, middle and right for the three traces in turn.
		trace12 = (InteractiveTrace) addElement(new ControlTrace(),"trace12")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","plottingPanel")
			.setProperty("x","t")
			.setProperty("y","%_model._method_for_trace12_y()%")
			.setProperty("norepeat","true")
			.setProperty("connected","true")
			.setProperty("color","colorleft")
			.getObject();
		// This trace follows colormiddle, matching the F2 arrows.
		trace22 = (InteractiveTrace) addElement(new ControlTrace(),"trace22")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","plottingPanel")
			.setProperty("x","t")
			.setProperty("y","%_model._method_for_trace22_y()%")
			.setProperty("norepeat","true")
			.setProperty("connected","true")
			.setProperty("color","colormiddle")
			.getObject();
		// This trace follows colorright, matching the F3 arrows.
		trace32 = (InteractiveTrace) addElement(new ControlTrace(),"trace32")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","plottingPanel")
			.setProperty("x","t")
			.setProperty("y","%_model._method_for_trace32_y()%")
			.setProperty("norepeat","true")
			.setProperty("connected","true")
			.setProperty("color","colorright")
			.getObject();
	}

}
