package users.pennstate_schuylkill.gallis.PirateShipRide.PirateShip_pkg;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.EJSODE;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.ODESolverInterpolator;
import org.opensourcephysics.numerics.rk.CashKarp45;
import org.opensourcephysics.tools.ResourceLoader;

/**
* A java class that represents the Model for a simulation 
* generated using Easy Java Simulations.
*/
public class PirateShip extends Model {

 public PirateShipSimulation _simulation=null;
 public PirateShipView _view=null;
 public PirateShip _model = this;
	public static void _addHtmlPageInfo(String pageID, String language, String htmlPath, String anchor) {
		Set<HtmlPageInfo> set=__htmlPagesMap.get(pageID);
		if (set==null) {
			set=new HashSet<HtmlPageInfo>();
			__htmlPagesMap.put(pageID, set);
		}
		// An unknown language adds nothing, but the page's set is still created.
		LocaleItem locItem=LocaleItem.getLocaleItem(language);
		if (locItem!=null) {
			HtmlPageInfo item=new HtmlPageInfo(locItem, htmlPath, anchor);
			set.add(item);
		}
	}

	/**
	 * Returns the exact locale match. Otherwise it returns a default-locale entry, or null if the
	 * page is unknown or has no default. With several defaults, which one wins depends on the
	 * set's iteration order.
	 */
	public static HtmlPageInfo _getHtmlPageClassInfo(String pageID, LocaleItem locItem) {
		Set<HtmlPageInfo> set=__htmlPagesMap.get(pageID);
		if (set==null) return null;
		HtmlPageInfo defaultChoice=null;
		Iterator<HtmlPageInfo> it= set.iterator();
		while (it.hasNext()) {
			HtmlPageInfo item=it.next();
			if (item.getLocaleItem().isDefaultItem()) defaultChoice=item;
			if (item.getLocaleItem().equals(locItem)) return item;	
		}
		return defaultChoice;
	}

	public HtmlPageInfo _getHtmlPageInfo(String pageID, LocaleItem locItem) {
		return _getHtmlPageClassInfo(pageID, locItem);
	}

  public static String _getEjsModel() {
    return "/users/pennstate_schuylkill/gallis/PirateShipRide/PirateShip.ejs";
  }
  public static String _getModelDirectory() {
    return "users/pennstate_schuylkill/gallis/PirateShipRide/";
  }      
  public static Dimension _getEjsAppletDimension() {
    return new Dimension(737,537);
  }
  public static Set<String> _getEjsResources() {
    Set<String> _result_ = new HashSet<String>(); 
    _result_.add("/users/pennstate_schuylkill/gallis/PirateShipRide/pirate_ship_frame.png"); 
    _result_.add("/users/pennstate_schuylkill/gallis/PirateShipRide/clouds3.png"); 
    _result_.add("/users/pennstate_schuylkill/gallis/PirateShipRide/ccw.png"); 
    _result_.add("/users/pennstate_schuylkill/gallis/PirateShipRide/cw.png"); 
    _result_.add("/users/pennstate_schuylkill/gallis/PirateShipRide/ship.png"); 
    return _result_;
  }

  static public boolean _common_initialization(String[] args) {
    String ejsLookAndFeelGraphics = null;
    boolean ejsDecorateFrames = true; // Default
    if(args!=null) for(int n=0; n<args.length; n++) {
      // This flag takes the following argument as its value.
      if(args[n].equals("-_lookAndFeel")) ejsLookAndFeelGraphics = args[++n];
      else if(args[n].equals("-_decorateWindows")) ejsDecorateFrames = true;
      else if(args[n].equals("-_doNotDecorateWindows")) ejsDecorateFrames = false;
    }
    if(ejsLookAndFeelGraphics!=null) 
       OSPRuntime.setLookAndFeel(ejsDecorateFrames,ejsLookAndFeelGraphics);

    ResourceLoader.addSearchPath("users/pennstate_schuylkill/gallis/PirateShipRide/");

    boolean dirSet = false;
    try {
      // Reading a system property may throw, and any exception here is ignored. Either way the
      // library path ends up set below.
      if(System.getProperty("osp_ejs")!=null) {
        Simulation.setPathToLibrary("D:/User Backup/backup/EJS_4.3.5/bin/config/");
        dirSet = true;
      }    
    } catch(Exception exc) { }
    try {
      // A missing or non-numeric "screen" property keeps the default screen.
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch (Exception e) { } // No property or no specified
    
    if(!dirSet) { // No absolute path set
      Simulation.setPathToLibrary("D:/User Backup/backup/EJS_4.3.5/bin/config/");
    }
    
    // Always returns true.
    return true;
  }

  /** 
   * A Main method to be called from a jar file
   * @param args String[]
   */
  public static void main(String[] args) {
    if(!_common_initialization(args)) { // no graphics set up or use command line arguments alone!
      if(OSPRuntime.isLauncherMode()) return;
      System.exit(-1);
    }
    new PirateShip(args);
  }
  
  public static JComponent getModelPane(String[] args,JFrame jframe) {
    if(!_common_initialization(args)) return null; // no graphics set up or use command line arguments alone!
    // The model is built with the name "drawingFrame", and only that component of its view is
    // returned.
    return (JComponent) new PirateShip("drawingFrame",jframe,null,null,args,true)._getView().getComponent("drawingFrame");
  }

  /** 
   * Constructor for the model 
   */
  public PirateShip() {
    this(null,null,null,null,null,false);
  }

  /** 
   * Constructor for the model 
   * @param args String[]
   */
  public PirateShip(String[] args) {
    this(null,null,null,null,args,true);
  }

  /** 
   * Constructor that configures the model
   * @param _name String
   * @param _parent Frame
   * @param _codebase URL
   * @param _applet LauncherApplet
   * @param _args String[]
   * @param _isStandAlone boolean
   */
  public PirateShip(String _name,Frame _parent,URL _codebase,LauncherApplet _applet,String[] _args,boolean _isStandAlone) {
    super();
    __theArguments = _args; 
    __theApplet=_applet;
    // Some preparation work
    NumberFormat numberFormat = NumberFormat.getInstance();
    if(numberFormat instanceof DecimalFormat) {
      DecimalFormatSymbols symb = ((DecimalFormat) numberFormat).getDecimalFormatSymbols();
      symb.setDecimalSeparator('.');
      ((DecimalFormat) numberFormat).setDecimalFormatSymbols(symb);
    }
    // Now create the simulation
    _simulation = new PirateShipSimulation(this,_name,_parent,_codebase,_isStandAlone);
    // The simulation's view must be a PirateShipView.
    _view = (PirateShipView) _simulation.getView();
    // Process the arguments as simulation commands
    _simulation.processArguments(_args);
  }

  /** 
   * Returns the name of the model
   * @return String
   */
  public String _getClassEjsModel() {
    return _getEjsModel();
  }

  /** 
   * Returns the resources
   * @return Set
   */
  public Set<String> _getClassEjsResources() {
    return _getEjsResources();
  }
  
  /** 
   * Returns the path to the Ejs model
   * @return String
   */
  public String _getClassModelDirectory() {
    return _getModelDirectory();
  }

  /** 
   * Returns the view of the model
   * @return View
   */
  public View _getView() {
    return _view;
  }

  /**
   * Returns the simulation
   * @return Simulation
   */
  public Simulation _getSimulation() {
    return _simulation;
  }
  
  /**
   * Recommended number of steps per display cycle
   * @return int
   */
  public int _getPreferredStepsPerDisplay() {
    return 1;
  }


   /**
   * Resets the model when being recreated
   */
  public void _resetModel() {
    // Restores every default and creates a fresh ODE, which replaces the old one in
    // _privateOdesList.
    _isEnabled_evolution1 = true;
     _isEnabled_constraints1 = true;
     _isEnabled_constraints2 = true;
    Q = 0.0;
    w = 0.0;
    t = 0.0;
    m = 5e3;
    L = 14;
    tau_A = 1.5e5;
    g = 9.81;
    torque = 0.0;
    left_on = false;
    right_on = false;
    left_button_color = new Color(255, 255, 255);
    right_button_color = new Color(255, 255, 255);
    dQR = 0.45;
    Rrider = 13.75;
    px = new double[3];
    for (int i=0,n0=3;i<n0;i++) {
    	px[i] = 0.0;
    }

    py = new double[3];
    for (int i=0,n0=3;i<n0;i++) {
    	py[i] = 0.0;
    }

    Rx = new double[3];
    for (int i=0,n0=3;i<n0;i++) {
    	Rx[i] = 0.0;
    }

    Ry = new double[3];
    for (int i=0,n0=3;i<n0;i++) {
    	Ry[i] = 0.0;
    }

    gforce = new double[3];
    for (int i=0,n0=3;i<n0;i++) {
    	gforce[i] = 0.0;
    }

    forcescale = 0.2;
    xlb = 15;
    ylb = -16;
    xrb = 16.5;
    yrb = -16;
    showLForce = false;
    showMForce = false;
    showRForce = false;
    showgplot = false;
    colorleft = new Color(0, 220, 0);
    colormiddle = new Color(220, 0, 0);
    colorright = new Color(0, 0, 220);
    _ODEi_evolution1 = new _ODE_evolution1();
  }
  /**
   * Initializes the solvers of all registered ODEs
   */
  public void _initializeSolvers() {
  	Enumeration<EJSODE> en=_privateOdesList.elements();
  	while (en.hasMoreElements()) {
  		EJSODE ode=en.nextElement();
  		ode.initializeSolver();
  	}
  }
  /**
   * Initializes the model before playing (only called when playing)
   */
  public void _initializeModel() {
    __shouldBreak=false;
    _initializeSolvers();
  }
  /**
   * Anything that restarts automatically but depends on the model is called
   */
  public void _automaticResetSolvers() {
    _ODEi_evolution1.automaticResetSolver();
  }
  /**
   * Anything that restarts automatically but depends on the model is called
   */
  public void _resetSolvers() {
    _ODEi_evolution1.resetSolver();
  }
  /**
   * Evaluates the model (called at each step before updating the display)
   */
  public void _stepModel() {
    __shouldBreak=false;
      if (_isEnabled_evolution1) _ODEi_evolution1.step();
  }
  /**
   * Updates some variables outside of autoupdate (called every step after _stepModel)
   */
  public void _updateModel() {
    __shouldBreak=false;
      // __shouldBreak lets either constraint stop the remaining ones for this step.
      if (_isEnabled_constraints1) _constraints1();
      if(__shouldBreak) return;
      if (_isEnabled_constraints2) _constraints2();
      if(__shouldBreak) return;
    }
  /**
   * Frees any possessed memory
   */
  public void _freeMemory() {
      // After this, the arrays and the ODE are null until _resetModel recreates them, so the model
      // must not be stepped or drawn in between.
      px = null;
      py = null;
      Rx = null;
      Ry = null;
      gforce = null;
      _ODEi_evolution1 = null;
    System.gc();
  }

  // Variables for dealing with several odes and solvers
  protected Hashtable<String,EJSODE> _privateOdesList = new Hashtable<String,EJSODE>();

  public EJSODE _getODE(String name) {
  	try {
		// An unknown name gives null, and a null name makes Hashtable throw, which also yields
		// null here.
		return _privateOdesList.get(name);
	} catch (Exception e) {
		return null;
	}
  }

  public ODEInterpolatorEventSolver _getEventSolver(String name) {
  	try {
		// An unknown name makes get return null, and the resulting exception yields null.
		return _privateOdesList.get(name).getEventSolver();
	} catch (Exception e) {
		return null;
	}
  }

  public void _setSolverClass(String name,Class<?> tryClass) {
  	try {
		_privateOdesList.get(name).setSolverClass(tryClass);
	} catch (Exception e) {
		System.err.println("There is no ODE with this name "+name);
	}
  }

  public String _setSolverClass(String name,String tryString) {
  	if (tryString==null) {
  		System.err.println("Null solver class name!");
  		return null;
  	}
  	try {
		return _privateOdesList.get(name).setSolverClass(tryString);
	} catch (Exception e) {
		System.err.println("There is no ODE with this name "+name);
		return null;
	}
  }

  /** Variable Declarations for the Model */

  /** Declaration of EJS variable Q */
  public double Q=0.0;


  /** Declaration of EJS variable w */
  public double w=0.0;


  /** Declaration of EJS variable t */
  public double t=0.0;


  /** Declaration of EJS variable m */
  public double m=5e3;


  /** Declaration of EJS variable L */
  public double L=14;


  /** Declaration of EJS variable tau_A */
  public double tau_A=1.5e5;


  /** Declaration of EJS variable g */
  public double g=9.81;


  /** Declaration of EJS variable torque */
  public double torque=0.0;


  /** Declaration of EJS variable left_on */
  public boolean left_on=false;


  /** Declaration of EJS variable right_on */
  public boolean right_on=false;


  /** Declaration of EJS variable left_button_color */
  public Object left_button_color=new Color(255, 255, 255);


  /** Declaration of EJS variable right_button_color */
  public Object right_button_color=new Color(255, 255, 255);


  /** Declaration of EJS variable dQR */
  public double dQR=0.45;


  /** Declaration of EJS variable Rrider */
  public double Rrider=13.75;


  /** Declaration of EJS variable px */
  public double[] px;


  /** Declaration of EJS variable py */
  public double[] py;


  /** Declaration of EJS variable Rx */
  public double[] Rx;


  /** Declaration of EJS variable Ry */
  public double[] Ry;


  /** Declaration of EJS variable gforce */
  public double[] gforce;


  /** Declaration of EJS variable forcescale */
  public double forcescale=0.2;


  /** Declaration of EJS variable xlb */
  public double xlb=15;


  /** Declaration of EJS variable ylb */
  public double ylb=-16;


  /** Declaration of EJS variable xrb */
  public double xrb=16.5;


  /** Declaration of EJS variable yrb */
  public double yrb=-16;


  /** Declaration of EJS variable showLForce */
  public boolean showLForce=false;


  /** Declaration of EJS variable showMForce */
  public boolean showMForce=false;


  /** Declaration of EJS variable showRForce */
  public boolean showRForce=false;


  /** Declaration of EJS variable showgplot */
  public boolean showgplot=false;


  /** Declaration of EJS variable colorleft */
  public Object colorleft=new Color(0, 220, 0);


  /** Declaration of EJS variable colormiddle */
  public Object colormiddle=new Color(220, 0, 0);


  /** Declaration of EJS variable colorright */
  public Object colorright=new Color(0, 0, 220);


  // Enable variables for EF
  private boolean _isEnabled_evolution1 = true;

  private boolean _isEnabled_constraints1 = true;

  private boolean _isEnabled_constraints2 = true;

  private _ODE_evolution1 _ODEi_evolution1;

  // ODE for EF evolution1
  private class _ODE_evolution1 implements EJSODE {
    private ODESolverInterpolator __solver = null;
    private ODEInterpolatorEventSolver __eventSolver = null;
    private Class<?> __solverClass = null;
    private double[] __state = null;
    private boolean __ignoreErrors = false;
    private boolean __mustInitialize = true;
    private boolean __isEnabled = true;
    private boolean __mustUserReinitialize = false;
    private boolean __mustReinitialize = true;
    _ODE_evolution1() {
      // instantiate the solver
      __solverClass = CashKarp45.class;
      __instantiateSolver();
      // Registers under the same ID used by _setPageEnabled. Each new instance, such as the one
      // _resetModel makes, replaces the previous entry.
      _privateOdesList.put("Evol Page", this);
    }
    public ODEInterpolatorEventSolver getEventSolver() {
      return __eventSolver;
    }
    public void setSolverClass(Class<?> theClass) {
      __solverClass = theClass;
      __instantiateSolver();
    }
    /**
     * The name is matched by lowercase substring, and the first rule that matches wins. For
     * example, "Euler-Richardson" gives rk.EulerRichardson, "Fehlberg 7" gives rk.Fehlberg78 and
     * "dopri8" gives rk.Dopri853.
     */
    public String setSolverClass(String theClass) {
    	String strClass = "org.opensourcephysics.numerics.";
    	String lowerClass = theClass.trim().toLowerCase();
    	if (lowerClass.indexOf("euler")>=0) {
    		if (lowerClass.indexOf("rich")>=0)
    			strClass+="rk.EulerRichardson";
    		else strClass+="rk.Euler";
    	}
    	else if (lowerClass.indexOf("verlet")>=0)
    		strClass+="symplectic.VelocityVerlet";
    	else if (lowerClass.indexOf("runge")>=0)
    		strClass+="rk.RK4";
		else if (lowerClass.indexOf("rk4")>=0)
    		strClass+="rk.RK4";
		else if (lowerClass.indexOf("boga")>=0)
    		strClass+="rk.BogackiShampine23";
    	else if (lowerClass.indexOf("cash")>=0)
    		strClass+="rk.CashKarp45";
		else if (lowerClass.indexOf("fehl")>=0) {
			if (lowerClass.indexOf("7")>=0)
    			strClass+="rk.Fehlberg78";
    		else strClass+="rk.Fehlberg8";
		}
    	else if ((lowerClass.indexOf("dorm")>=0) || (lowerClass.indexOf("dopri")>=0)) {
    		if (lowerClass.indexOf("8")>=0)
    			strClass+="rk.Dopri853";
    		else strClass+="rk.Dopri5";
    	}
		else if (lowerClass.indexOf("radau")>=0)
    		strClass+="rk.Radau5";
		else if (lowerClass.indexOf("qss")>=0)
    		strClass+="qss.Qss3";
		else {
			// An unknown name leaves the current solver untouched and returns null.
			System.err.println("There is no solver with this name "+lowerClass);
			return null;
		}
    	try {
			setSolverClass(Class.forName(strClass));
		} catch (Exception exc) {
			// If loading the class fails, the trace is printed but the class name is still
			// returned.
			exc.printStackTrace();
		}
    	return strClass;
    }

    private void __instantiateSolver() {
      // instantiate the state array
      __state = new double[3];
      // copy the current variable values into the state array
      __pushState();

      // The solver class needs a constructor taking a single ODE. If that fails, the trace is
      // printed and __solver keeps its previous value.
      try {
         Class[] parameterTypes = new Class[] {ODE.class};
         Object[] constructorArgs = new Object[] {this};
         Constructor<?> solverConstructor = __solverClass.getDeclaredConstructor(parameterTypes);
         __solver = (ODESolverInterpolator) solverConstructor.newInstance(constructorArgs);
      
      } catch(Exception exc) {
      	exc.printStackTrace();
      }
      // create the event solver
      __eventSolver = new ODEInterpolatorEventSolver(__solver);
      __mustInitialize = true;
    }
    public void setEnabled(boolean enable) {
      __isEnabled = enable;
    }
    public double getIndependentVariableValue() {
      return __eventSolver.getIndependentVariableValue();
    }
    public double getInternalStepSize() {
      return __eventSolver.getSolver().getInternalStepSize();
    }
    public boolean isAccelerationIndependentOfVelocity() {
      return false;
    }
    public void initializeSolver() {
      __pushState(); // initializes the state if it hasn't been done
      // prepare the event solver
      __eventSolver.removeAllEvents();
      // The step size 0.05 and the tolerances here match those re-applied in __privateStep.
      __eventSolver.initialize(0.05);
      __eventSolver.setBestInterpolation(false);
      __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.setEstimateFirstStep(false);
      __eventSolver.setEnableExceptions(false);
      __eventSolver.setTolerances(1.0E-5, 1.0E-5);
      __mustReinitialize = true;
      __mustInitialize = false;
    }
    private void __pushState() {
      // push current variable values to the state array
      int i = 0;
      // Any variable changed outside the solver, for example by the user, differs from the stored
      // state, which forces a reinitialization before the next step.
      if (__state[i]!=Q) __mustReinitialize = true;
      __state[i++] = Q;
      if (__state[i]!=w) __mustReinitialize = true;
      __state[i++] = w;
      if (__state[i]!=t) __mustReinitialize = true;
      __state[i++] = t;
    }
    public void resetSolver() {
      __mustUserReinitialize = true;
    }
    public void automaticResetSolver() {
      __mustReinitialize = true;
    }
    private void __errorAction() {
      if (__ignoreErrors) return;
      System.err.println(__eventSolver.getErrorMessage());
      // YES ignores all later errors of this ODE, CANCEL pauses the simulation, and NO just
      // continues. Unless errors are ignored, the solver is flagged for reinitialization.
      int retVal = JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()),
          Simulation.getEjsString("ODEError.Continue"),
          Simulation.getEjsString("Error"),
			JOptionPane.YES_NO_CANCEL_OPTION);
    	if (retVal==JOptionPane.YES_OPTION)
    		__ignoreErrors = true;
    	else if (retVal==JOptionPane.CANCEL_OPTION) _pause();
      __mustReinitialize = true;
    }
    public double step() { return __privateStep(false); }
    /**
     * Uses maxStep instead of the fixed step.
     */
    public double solverStep() { return __privateStep(true); }
    private double __privateStep(boolean isSolverStep) {
      // do a step
      double step = 0.0;
      if (__isEnabled) {
        // initialize if needed
        if (__mustInitialize) this.initializeSolver();
        // set solver parameters
        __eventSolver.setStepSize(0.05);
        // These parameters are re-applied on every step, so values set elsewhere on the event
        // solver last only until the next step.
        __eventSolver.setInternalStepSize(0.05);
        __eventSolver.setMaximumInternalSteps(10000);
        __eventSolver.setTolerances(1.0E-5, 1.0E-5);
      	// Order matters: push the variables, reinitialize if flagged, step, then pull the state
      	// back. A user reinitialization takes precedence and clears both flags.
      	__pushState(); // from EF
        // reinitialize if needed
        if (__mustUserReinitialize) {
          __eventSolver.userReinitialize();
          __mustUserReinitialize = false;
          __mustReinitialize = false;
          if (__eventSolver.getErrorCode() != 0) __errorAction();
        }
        else if (__mustReinitialize) {
          __eventSolver.reinitialize();
          __mustReinitialize = false;
          if (__eventSolver.getErrorCode() != 0) __errorAction();
        }
        // do one step
        step = (isSolverStep? __eventSolver.maxStep(): __eventSolver.step());
        // Read back the array the solver advanced, in the same order __pushState wrote it.
        int i = 0; // pull the state array into variable values	
        Q = __state[i++];
        w = __state[i++];
        t = __state[i++];
        if (__eventSolver.getErrorCode() != 0) __errorAction();
      }
      return step;
    }
    public double[] getState() { return __state; }
    public void getRate(double[] s, double[] r) {
      r[r.length-1] = 0;
      int i = 0; // s indices start at 0
      // These locals shadow the fields on purpose: the solver asks for rates at intermediate
      // states, so they must come from s, never from the fields.
      double Q = s[i++];
      double w = s[i++];
      double t = s[i++];
      i=0; // r indices start at 0
      r[i++] = w;
      // Angular acceleration of a rigid pendulum with an applied torque: (-m·g·L·sin Q +
      // torque)/(m·L²). With the defaults (m=5e3, L=14, g=9.81) and Q=0, torque=tau_A=1.5e5, this
      // gives 1.5e5/9.8e5 ≈ 0.153 rad/s². _constraints2 repeats this expression, so the two must
      // change together.
      r[i++] = (-m*g*L*Math.sin(Q)+torque)/(m*L*L);
      // The state is [Q, w, t], and t has rate 1, so t follows the independent variable.
      r[i++] = 1;
    }
  }

public void _constraints1() {
xlb = 15;
ylb = -16;
xrb = 16.5;
yrb = -16;

// cos Q > 0.866 holds only within about ±30° of the bottom. Torque is applied only there and only
// while playing. Elsewhere both buttons are grey and the torque is zero.
if (Math.cos(Q)>.866&&_isPlaying()) {
left_button_color = new Color(255, 255, 255);
right_button_color = new Color(255, 255, 255);
// If both buttons are held, left wins.
if (left_on) {
  left_button_color=new Color(70, 255, 70);
  right_button_color = new Color(255, 255, 255);
  torque = -tau_A;
} else if (right_on) {
  right_button_color=new Color(70, 255, 70);
  left_button_color = new Color(255, 255, 255);
  torque = tau_A;
} else {
  left_button_color = new Color(255, 255, 255);
  right_button_color = new Color(255, 255, 255);
  torque = 0;
} 
} else {
left_button_color = new Color(70, 70, 70);
right_button_color = new Color(70, 70, 70);
torque = 0;
} 
}

public void _constraints2() {
// Positions

px[0] = Rrider*Math.sin(Q-dQR);
px[1] = Rrider*Math.sin(Q);
px[2] = Rrider*Math.sin(Q+dQR);

py[0] = -Rrider*Math.cos(Q-dQR);
py[1] = -Rrider*Math.cos(Q);
py[2] = -Rrider*Math.cos(Q+dQR);

// Forces

double fT = ((-m*g*L*Math.sin(Q)+torque)/(m*L*L))*Rrider;

// Centripetal acceleration w²·Rrider.
double fC = w*w*Rrider;

Rx[0] = fT*Math.cos(Q)-fC*Math.sin(Q-dQR);

// Adding g gives the support force per unit mass (acceleration minus gravity). At rest (Q=0, w=0,
// torque=0), R=(0, g), so gforce is 1.
Ry[0] = fT*Math.sin(Q)+fC*Math.cos(Q-dQR)+g;

Rx[1] = fT*Math.cos(Q)-fC*Math.sin(Q);

Ry[1] = fT*Math.sin(Q)+fC*Math.cos(Q)+g;

Rx[2] = fT*Math.cos(Q)-fC*Math.sin(Q+dQR);

Ry[2] = fT*Math.sin(Q)+fC*Math.cos(Q+dQR)+g;

for (int i = 0;i<3;i++) {
// The g-force is expressed in multiples of g.
gforce[i] = Math.sqrt(Rx[i]*Rx[i]+Ry[i]*Ry[i])/g;
}

}

public void _method_for_Go_CW_shape_pressAction() {
left_on = true;
}

public void _method_for_Go_CW_shape_releaseAction() {
left_on = false;
}

public void _method_for_Go_CCW_shape_pressAction() {
right_on = true;
}

public void _method_for_Go_CCW_shape_releaseAction() {
right_on = false;
}

public double _method_for_F1Rarrow_x() {
return px[0];
}

public double _method_for_F1Rarrow_y() {
return py[0];
}

public double _method_for_F1Rarrow_sizeX() {
return Rx[0];
}

public double _method_for_F1Rarrow_sizeY() {
return Ry[0];
}

public double _method_for_F1garrow_x() {
return px[0];
}

public double _method_for_F1garrow_y() {
return py[0];
}

/**
 * Gravity points down with length g·forcescale, about 1.96 by default.
 */
public double _method_for_F1garrow_sizeY() {
return -g*forcescale;
}

public double _method_for_F1Rtext_x() {
// The label sits 20% beyond the arrow tip, using the same forcescale.
return px[0]+Rx[0]*forcescale*1.2;
}

public double _method_for_F1Rtext_y() {
return py[0]+Ry[0]*forcescale*1.2;
}

public double _method_for_F1gtext_x() {
return px[0];
}

public double _method_for_F1gtext_y() {
return py[0]-g*forcescale*1.2;
}

public double _method_for_F2Rarrow_x() {
return px[1];
}

public double _method_for_F2Rarrow_y() {
return py[1];
}

public double _method_for_F2Rarrow_sizeX() {
return Rx[1];
}

public double _method_for_F2Rarrow_sizeY() {
return Ry[1];
}

public double _method_for_F2garrow_x() {
return px[1];
}

public double _method_for_F2garrow_y() {
return py[1];
}

public double _method_for_F2garrow_sizeY() {
return -g*forcescale;
}

public double _method_for_F2Rtext_x() {
return px[1]+Rx[1]*forcescale*1.2;
}

public double _method_for_F2Rtext_y() {
return py[1]+Ry[1]*forcescale*1.2;
}

public double _method_for_F2gtext_x() {
return px[1];
}

public double _method_for_F2gtext_y() {
return py[1]-g*forcescale*1.2;
}

public double _method_for_F3Rarrow_x() {
return px[2];
}

public double _method_for_F3Rarrow_y() {
return py[2];
}

public double _method_for_F3Rarrow_sizeX() {
return Rx[2];
}

public double _method_for_F3Rarrow_sizeY() {
return Ry[2];
}

public double _method_for_F3garrow_x() {
return px[2];
}

public double _method_for_F3garrow_y() {
return py[2];
}

public double _method_for_F3garrow_sizeY() {
return -g*forcescale;
}

public double _method_for_F3Rtext_x() {
return px[2]+Rx[2]*forcescale*1.2;
}

public double _method_for_F3Rtext_y() {
return py[2]+Ry[2]*forcescale*1.2;
}

public double _method_for_F3gtext_x() {
return px[2];
}

public double _method_for_F3gtext_y() {
return py[2]-g*forcescale*1.2;
}

/** Action Declaration */

public void _method_for_playPauseButton_actionOn() {
_play();
}

public void _method_for_playPauseButton_actionOff() {
_pause();
}

public void _method_for_resetButton_action() {
_reset();
}


public double _method_for_plottingPanel_minimumX() {
// Shows the last 10 time units, starting at 0. For t=3 the axis runs 0 to 15; for t=20 it runs 10
// to 25.
return Math.max(t-10,0);
}

public double _method_for_plottingPanel_maximumX() {
return Math.max(15,t+5);
}

public double _method_for_trace12_y() {
return gforce[0];
}

public double _method_for_trace22_y() {
return gforce[1];
}

public double _method_for_trace32_y() {
return gforce[2];
}

static {
  __translatorUtil = new TranslatorUtil();
}

static private Map<String,Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();

  // Methods for the enable variables
  public void _setPageEnabled(String pageID, boolean enable) {
  	boolean established = false;
    // Each ID is checked separately. Toggling the evolution page also flags the solver for
    // reinitialization.
    if ("Evol Page".equals(pageID)) {
      established = true;
		_isEnabled_evolution1 = enable;
      _automaticResetSolvers();
    } 
    if ("FixRel Page".equals(pageID)) {
      established = true;
		_isEnabled_constraints1 = enable;
    } 
    if ("FixRel Page 2".equals(pageID)) {
      established = true;
		_isEnabled_constraints2 = enable;
    } 
  	// An unknown page ID only prints a warning.
  	if (!established) System.out.println("_setPageEnabled() warning. Page not found: "+pageID);
  }
  
} // End of class PirateShip
