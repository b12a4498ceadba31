/*
 * Sets up one screen on the youngandroid runtime: a label, a canvas and eleven buttons. Their
 * handlers switch between a menu, a black full-screen view, a white full-screen view and a drawing
 * view, and one button closes the app. run(CallContext) describes every component, property block
 * and event handler; in the REPL it applies them at once, otherwise it queues them in four cons
 * lists and the form environment. $define then executes that description: it publishes the
 * instance in the static Screen1 field, registers events, sets global variables, forces
 * after-creation promises, and builds, configures and initializes components in queue order.
 * Events return through dispatchEvent, which applies the handler stored under a name such as
 * Button3$Click and routes failures to processException.
 */
package valvadex.ai_dmlionel.mirror;

import android.util.Log;
import android.widget.Toast;

import com.google.devtools.simple.runtime.components.Component;
import com.google.devtools.simple.runtime.components.HandlesEventDispatching;
import com.google.devtools.simple.runtime.components.android.Button;
import com.google.devtools.simple.runtime.components.android.Canvas;
import com.google.devtools.simple.runtime.components.android.Form;
import com.google.devtools.simple.runtime.components.android.Label;
import com.google.devtools.simple.runtime.components.android.util.RuntimeErrorAlert;
import com.google.devtools.simple.runtime.errors.YailRuntimeError;
import com.google.devtools.simple.runtime.events.EventDispatcher;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Location;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.ThreadLocation;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.ports;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Main screen of the app, holding its components and block handlers.
 */
public class Screen1 extends Form
    implements Runnable {

  // This is the in-class and global variable to hold reference to the screen
  public static Screen1 Screen1;

  // Thunks and promises handed to the runtime for the form and each component
  static ModuleMethod theNullValueThunk = null;
  /**
   * In the non-REPL path run wraps this thunk in a Promise and puts it on the after-creation list;
   * $define forces that list before it creates any component, so screen-level settings land before
   * the first child exists.
   */
  static ModuleMethod screen1PropertiesThunk = null;
  /**
   * Each component gets three thunks. The ReplInit one goes to addComponentWithinRepl in REPL
   * mode. The Container one is wrapped in a Promise that $define forces to obtain the parent
   * passed to the component's constructor. The Init one is queued for $define to run after every
   * component has been created.
   */
  static ModuleMethod button3ReplInit = null;
  static ModuleMethod button3Container = null;
  static ModuleMethod button3Init = null;
  static ModuleMethod label1ReplInit = null;
  static ModuleMethod label1Container = null;
  static ModuleMethod label1Init = null;
  static ModuleMethod button8ReplInit = null;
  static ModuleMethod button8Container = null;
  static ModuleMethod button8Init = null;
  static ModuleMethod button1ReplInit = null;
  static ModuleMethod button1Container = null;
  static ModuleMethod button1Init = null;
  static ModuleMethod button7ReplInit = null;
  static ModuleMethod button7Container = null;
  static ModuleMethod button7Init = null;
  static ModuleMethod button2ReplInit = null;
  static ModuleMethod button2Container = null;
  static ModuleMethod button2Init = null;
  static ModuleMethod button6ReplInit = null;
  static ModuleMethod button6Container = null;
  static ModuleMethod button6Init = null;
  static ModuleMethod button5ReplInit = null;
  static ModuleMethod button5Container = null;
  static ModuleMethod button5Init = null;
  static ModuleMethod canvas1ReplInit = null;
  static ModuleMethod canvas1Container = null;
  static ModuleMethod canvas1Init = null;
  static ModuleMethod button9ReplInit = null;
  static ModuleMethod button9Container = null;
  static ModuleMethod button9Init = null;
  static ModuleMethod button11ReplInit = null;
  static ModuleMethod button11Container = null;
  static ModuleMethod button11Init = null;
  static ModuleMethod button10ReplInit = null;
  static ModuleMethod button10Container = null;
  static ModuleMethod button10Init = null;
  static ModuleMethod button4ReplInit = null;
  static ModuleMethod button4Container = null;
  static ModuleMethod button4Init = null;

  /**
   * SimpleSymbol.valueOf returns the interned symbol for a name, so equal names give the same
   * object; the form environment, handler lookup and property calls all key on these symbols.
   */
  static final SimpleSymbol symLookupHandler = SimpleSymbol.valueOf("lookup-handler");
  static final SimpleSymbol symDispatchEvent = SimpleSymbol.valueOf("dispatchEvent");
  static final SimpleSymbol symProcessException = SimpleSymbol.valueOf("process-exception");
  static final SimpleSymbol symAddToFormDoAfterCreation = SimpleSymbol.valueOf("add-to-form-do-after-creation");
  static final SimpleSymbol symAddToGlobalVars = SimpleSymbol.valueOf("add-to-global-vars");
  static final SimpleSymbol symAddToComponents = SimpleSymbol.valueOf("add-to-components");
  static final SimpleSymbol symAddToEvents = SimpleSymbol.valueOf("add-to-events");
  static final SimpleSymbol symAddToGlobalVarEnvironment = SimpleSymbol.valueOf("add-to-global-var-environment");
  static final SimpleSymbol symIsBoundInFormEnvironment = SimpleSymbol.valueOf("is-bound-in-form-environment");
  static final SimpleSymbol symLookupInFormEnvironment = SimpleSymbol.valueOf("lookup-in-form-environment");
  static final SimpleSymbol symAddToFormEnvironment = SimpleSymbol.valueOf("add-to-form-environment");
  static final SimpleSymbol symAndroidLogForm = SimpleSymbol.valueOf("android-log-form");
  static final SimpleSymbol symDebugForm = SimpleSymbol.valueOf("*debug-form*");
  static final SimpleSymbol symCloseBracket = SimpleSymbol.valueOf("*close-bracket*");
  static final SimpleSymbol symResultIndicator = SimpleSymbol.valueOf("*result-indicator*");
  static final SimpleSymbol symFailure = SimpleSymbol.valueOf("*failure*");
  static final SimpleSymbol symReturnTagEnder = SimpleSymbol.valueOf("*return-tag-ender*");
  static final SimpleSymbol symBlockIdIndicator = SimpleSymbol.valueOf("*block-id-indicator*");
  static final SimpleSymbol symOpenBracket = SimpleSymbol.valueOf("*open-bracket*");
  /**
   * Handler keys join a component name and an event name with a dollar sign. lookupHandler finds a
   * handler only when the name it builds from ("Button4", "Click") equals the symbol under which
   * run stored it, here Button4$Click.
   */
  static final SimpleSymbol symButton4Click = SimpleSymbol.valueOf("Button4$Click");
  static final FString button4Type = new FString("com.google.devtools.simple.runtime.components.android.Button");
  /**
   * Built from two 32-bit words with a zero high word, so the value is the non-negative reading of
   * the bits of -65536 (4294901760), unlike colors made with IntNum.make(int), such as paintRed,
   * which stay negative. The other design-time colors built from an int array follow the same
   * pattern.
   */
  static final IntNum button4BackgroundColor = IntNum.make(new int[]{-65536, 0});
  static final FString button4TypeForRepl = new FString("com.google.devtools.simple.runtime.components.android.Button");
  static final SimpleSymbol symButton10Click = SimpleSymbol.valueOf("Button10$Click");
  static final FString button10Type = new FString("com.google.devtools.simple.runtime.components.android.Button");
  static final IntNum button10BackgroundColor = IntNum.make(new int[]{-3355444, 0});
  static final FString button10TypeForRepl = new FString("com.google.devtools.simple.runtime.components.android.Button");
  static final SimpleSymbol symButton11Click = SimpleSymbol.valueOf("Button11$Click");
  /**
   * Button11 sets Canvas1's LineWidth to this 15; Button10 sets it to num5, so the two buttons
   * toggle between 15 and 5.
   */
  static final IntNum largeLineWidth = IntNum.make(15);
  static final SimpleSymbol symLineWidth = SimpleSymbol.valueOf("LineWidth");
  static final FString button11Type = new FString("com.google.devtools.simple.runtime.components.android.Button");
  static final IntNum button11BackgroundColor = IntNum.make(new int[]{-3355444, 0});
  static final FString button11TypeForRepl = new FString("com.google.devtools.simple.runtime.components.android.Button");
  static final SimpleSymbol symButton9Click = SimpleSymbol.valueOf("Button9$Click");
  static final SimpleSymbol symClear = SimpleSymbol.valueOf("Clear");
  static final FString button9Type = new FString("com.google.devtools.simple.runtime.components.android.Button");
  static final IntNum button9BackgroundColor = IntNum.make(new int[]{-3355444, 0});
  static final FString button9TypeForRepl = new FString("com.google.devtools.simple.runtime.components.android.Button");
  static final SimpleSymbol symTouched = SimpleSymbol.valueOf("Touched");
  static final SimpleSymbol symCanvas1Touched = SimpleSymbol.valueOf("Canvas1$Touched");
  /**
   * Type tag handed to setAndCoerceProperty$Ex and used inside the argument type lists, telling
   * the runtime to coerce the value as a number before it reaches the component.
   */
  static final SimpleSymbol symNumber = SimpleSymbol.valueOf("number");
  // Argument types of Canvas.DrawCircle
  static final PairWithPosition drawCircleArgTypes = PairWithPosition.make(symNumber,
      PairWithPosition.make(symNumber,
      PairWithPosition.make(symNumber, LList.Empty,
      "/tmp/1312603398448_946299676645_1332787-0/youngandroidproject/../src/valvadex/ai_sampleuser/mirror/Screen1.yail",
      1237011),
      "/tmp/1312603398448_946299676645_1332787-0/youngandroidproject/../src/valvadex/ai_sampleuser/mirror/Screen1.yail",
      1237004),
      "/tmp/1312603398448_946299676645_1332787-0/youngandroidproject/../src/valvadex/ai_sampleuser/mirror/Screen1.yail",
      1236995);
  /**
   * Canvas1$Touched calls this method with three values, x, y and num5, matched one for one by the
   * three number tags in drawCircleArgTypes.
   */
  static final SimpleSymbol symDrawCircle = SimpleSymbol.valueOf("DrawCircle");
  static final SimpleSymbol symDragged = SimpleSymbol.valueOf("Dragged");
  static final SimpleSymbol symCanvas1Dragged = SimpleSymbol.valueOf("Canvas1$Dragged");
  // Argument types of Canvas.DrawLine
  static final PairWithPosition drawLineArgTypes = PairWithPosition.make(symNumber,
      PairWithPosition.make(symNumber,
      PairWithPosition.make(symNumber,
      PairWithPosition.make(symNumber, LList.Empty,
      "/tmp/1312603398448_946299676645_1332787-0/youngandroidproject/../src/valvadex/ai_sampleuser/mirror/Screen1.yail",
      1200154),
      "/tmp/1312603398448_946299676645_1332787-0/youngandroidproject/../src/valvadex/ai_sampleuser/mirror/Screen1.yail",
      1200147),
      "/tmp/1312603398448_946299676645_1332787-0/youngandroidproject/../src/valvadex/ai_sampleuser/mirror/Screen1.yail",
      1200140),
      "/tmp/1312603398448_946299676645_1332787-0/youngandroidproject/../src/valvadex/ai_sampleuser/mirror/Screen1.yail",
      1200131);
  /**
   * Canvas1$Dragged calls this method with four values, prevX, prevY, currentX and currentY,
   * matched by the four number tags in drawLineArgTypes; the counts must stay equal.
   */
  static final SimpleSymbol symDrawLine = SimpleSymbol.valueOf("DrawLine");
  static final FString canvas1Type = new FString("com.google.devtools.simple.runtime.components.android.Canvas");
  /**
   * Design height of Canvas1, set by both canvas1 property methods. Button5$Click raises it to
   * drawingCanvasHeight, and nothing in this class lowers it again.
   */
  static final IntNum canvasHeight = IntNum.make(200);
  static final FString canvas1TypeForRepl = new FString("com.google.devtools.simple.runtime.components.android.Canvas");
  static final SimpleSymbol symButton5Click = SimpleSymbol.valueOf("Button5$Click");
  static final IntNum drawingCanvasHeight = IntNum.make(400);
  static final SimpleSymbol symHeight = SimpleSymbol.valueOf("Height");
  /**
   * drawingButton3TextColor, flashlightButton3Color and mirrorButton3TextColor share one value but
   * are separate constants, so changing one view's Button3 color means editing only that view's
   * constant.
   */
  static final IntNum drawingButton3TextColor = IntNum.make(-16777216);
  /**
   * Same value as paintBlue, so entering the drawing view starts in the color that Button8 later
   * selects.
   */
  static final IntNum drawingPaintColor = IntNum.make(-16776961);
  static final FString button5Type = new FString("com.google.devtools.simple.runtime.components.android.Button");
  static final IntNum button5BackgroundColor = IntNum.make(new int[]{-16711936, 0});
  static final FString button5TypeForRepl = new FString("com.google.devtools.simple.runtime.components.android.Button");
  static final SimpleSymbol symButton6Click = SimpleSymbol.valueOf("Button6$Click");
  /**
   * Button6$Click sets Canvas1's PaintColor to this value, whose bits equal the low word of
   * Button6's design background.
   */
  static final IntNum paintGreen = IntNum.make(-16711936);
  static final FString button6Type = new FString("com.google.devtools.simple.runtime.components.android.Button");
  static final IntNum button6BackgroundColor = IntNum.make(new int[]{-16711936, 0});
  static final FString button6TypeForRepl = new FString("com.google.devtools.simple.runtime.components.android.Button");
  static final SimpleSymbol symButton2Click = SimpleSymbol.valueOf("Button2$Click");
  static final IntNum flashlightButton3Color = IntNum.make(-16777216);
  static final FString button2Type = new FString("com.google.devtools.simple.runtime.components.android.Button");
  /**
   * Two-word form of the same bits as colorWhite, used only as Button2's design background.
   */
  static final IntNum button2BackgroundColor = IntNum.make(new int[]{-1, 0});
  static final FString button2TypeForRepl = new FString("com.google.devtools.simple.runtime.components.android.Button");
  static final SimpleSymbol symButton7Click = SimpleSymbol.valueOf("Button7$Click");
  static final IntNum paintRed = IntNum.make(-65536);
  static final FString button7Type = new FString("com.google.devtools.simple.runtime.components.android.Button");
  static final IntNum button7BackgroundColor = IntNum.make(new int[]{-65536, 0});
  static final FString button7TypeForRepl = new FString("com.google.devtools.simple.runtime.components.android.Button");
  static final SimpleSymbol symButton1Click = SimpleSymbol.valueOf("Button1$Click");
  static final IntNum mirrorButton3TextColor = IntNum.make(-16777216);
  static final IntNum mirrorScreenColor = IntNum.make(-16777216);
  static final FString button1Type = new FString("com.google.devtools.simple.runtime.components.android.Button");
  static final IntNum button1BackgroundColor = IntNum.make(new int[]{-16777216, 0});
  static final FString button1TypeForRepl = new FString("com.google.devtools.simple.runtime.components.android.Button");
  static final SimpleSymbol symButton8Click = SimpleSymbol.valueOf("Button8$Click");
  static final IntNum paintBlue = IntNum.make(-16776961);
  static final SimpleSymbol symPaintColor = SimpleSymbol.valueOf("PaintColor");
  static final FString button8Type = new FString("com.google.devtools.simple.runtime.components.android.Button");
  /**
   * Button8 is the only button given a design-time TextColor; like the backgrounds, it uses the
   * two-word non-negative form.
   */
  static final IntNum button8TextColor = IntNum.make(new int[]{-16777216, 0});
  static final IntNum button8BackgroundColor = IntNum.make(new int[]{-16776961, 0});
  static final FString button8TypeForRepl = new FString("com.google.devtools.simple.runtime.components.android.Button");
  static final FString label1Type = new FString("com.google.devtools.simple.runtime.components.android.Label");
  /**
   * Used as the Width value for Label1, Canvas1 and every button except Button3; its meaning
   * belongs to the runtime's length convention.
   */
  static final IntNum lengthFillParent = IntNum.make(-2);
  static final SimpleSymbol symWidth = SimpleSymbol.valueOf("Width");
  /**
   * Label1's font size, set by both label1 property methods and changed by no handler.
   */
  static final IntNum label1FontSize = IntNum.make(20);
  static final SimpleSymbol symFontSize = SimpleSymbol.valueOf("FontSize");
  static final FString label1TypeForRepl = new FString("com.google.devtools.simple.runtime.components.android.Label");
  static final SimpleSymbol symClick = SimpleSymbol.valueOf("Click");
  static final SimpleSymbol symButton3Click = SimpleSymbol.valueOf("Button3$Click");
  static final SimpleSymbol symButton4 = SimpleSymbol.valueOf("Button4");
  /**
   * Single-int form of the low word of screenBackgroundColor. Button3$Click uses it to put back
   * the menu background after the mirror or flashlight view has changed the screen color.
   */
  static final IntNum mainScreenColor = IntNum.make(-12303292);
  static final FString button3Type = new FString("com.google.devtools.simple.runtime.components.android.Button");
  static final SimpleSymbol symTextProperty = SimpleSymbol.valueOf("Text");
  static final IntNum button3Typeface = IntNum.make(3);
  static final SimpleSymbol symFontTypeface = SimpleSymbol.valueOf("FontTypeface");
  static final SimpleSymbol symFontBold = SimpleSymbol.valueOf("FontBold");
  static final FString button3TypeForRepl = new FString("com.google.devtools.simple.runtime.components.android.Button");
  static final SimpleSymbol symInitialize = SimpleSymbol.valueOf("Initialize");
  static final SimpleSymbol symScreen1Initialize = SimpleSymbol.valueOf("Screen1$Initialize");
  static final SimpleSymbol symButton9 = SimpleSymbol.valueOf("Button9");
  static final SimpleSymbol symButton8 = SimpleSymbol.valueOf("Button8");
  static final SimpleSymbol symButton7 = SimpleSymbol.valueOf("Button7");
  static final SimpleSymbol symButton6 = SimpleSymbol.valueOf("Button6");
  static final SimpleSymbol symCanvas1 = SimpleSymbol.valueOf("Canvas1");
  static final SimpleSymbol symButton5 = SimpleSymbol.valueOf("Button5");
  /**
   * Shared by several handlers: Button1's text on return to the menu, Button3's background in the
   * mirror and drawing views, and both the screen background and Button3's text in the flashlight
   * view.
   */
  static final IntNum colorWhite = IntNum.make(-1);
  static final SimpleSymbol symTextColor = SimpleSymbol.valueOf("TextColor");
  static final SimpleSymbol symButton3 = SimpleSymbol.valueOf("Button3");
  static final SimpleSymbol symLabel1 = SimpleSymbol.valueOf("Label1");
  static final SimpleSymbol symButton2 = SimpleSymbol.valueOf("Button2");
  static final SimpleSymbol symButton1 = SimpleSymbol.valueOf("Button1");
  static final SimpleSymbol symVisible = SimpleSymbol.valueOf("Visible");
  static final SimpleSymbol symButton11 = SimpleSymbol.valueOf("Button11");
  /**
   * Type tag for every Enabled and Visible assignment and for FontBold.
   */
  static final SimpleSymbol symBoolean = SimpleSymbol.valueOf("boolean");
  static final SimpleSymbol symEnabled = SimpleSymbol.valueOf("Enabled");
  static final SimpleSymbol symButton10 = SimpleSymbol.valueOf("Button10");
  static final SimpleSymbol symTitle = SimpleSymbol.valueOf("Title");
  static final SimpleSymbol symText = SimpleSymbol.valueOf("text");
  static final SimpleSymbol symScreenOrientation = SimpleSymbol.valueOf("ScreenOrientation");
  static final IntNum screenBackgroundColor = IntNum.make(new int[]{-12303292, 0});
  static final SimpleSymbol symBackgroundColor = SimpleSymbol.valueOf("BackgroundColor");
  /**
   * Name of the only global variable this class registers; $define binds it to the result of
   * theNullValueThunk.
   */
  static final SimpleSymbol symTheNullValue = SimpleSymbol.valueOf("*the-null-value*");
  static final SimpleSymbol symGet = SimpleSymbol.valueOf("get");
  static final SimpleSymbol symShow = SimpleSymbol.valueOf("show");
  /**
   * Used in three roles: the duration argument of the toast in processException, the third
   * DrawCircle argument in Canvas1$Touched, and the LineWidth set by Button10$Click.
   */
  static final IntNum num5 = IntNum.make(5);
  static final SimpleSymbol symGetMessage = SimpleSymbol.valueOf("getMessage");
  static final SimpleSymbol symMakeText = SimpleSymbol.valueOf("makeText");
  /**
   * run binds this key to FALSE in the form environment, and processException reads it to choose
   * between reporting to the blocks editor and showing an alert.
   */
  static final SimpleSymbol symRepl = SimpleSymbol.valueOf("repl");
  /**
   * One symbol used in several places: it names the form environment and, with "-global-vars"
   * appended, the global variable environment; it is the form name symbol and the target of screen
   * properties; and $define binds it to this instance.
   */
  static final SimpleSymbol symScreen1 = SimpleSymbol.valueOf("Screen1");

  /**
   * Thread-local locations looked up by name. processException reads them only in REPL mode, to
   * build the bracketed problem report sent back to the blocks editor.
   */
  static final Location openBracketLocation = ThreadLocation.getInstance(symOpenBracket, null);
  static final Location blockIdIndicatorLocation = ThreadLocation.getInstance(symBlockIdIndicator, null);
  static final Location returnTagEnderLocation = ThreadLocation.getInstance(symReturnTagEnder, null);
  static final Location failureLocation = ThreadLocation.getInstance(symFailure, null);
  static final Location resultIndicatorLocation = ThreadLocation.getInstance(symResultIndicator, null);
  static final Location closeBracketLocation = ThreadLocation.getInstance(symCloseBracket, null);

  /**
   * Component fields stay null after run; $define assigns them by name through SlotSet, so each
   * field name must equal its component symbol exactly.
   */
  public Button Button1;
  public Button Button10;
  public Button Button11;
  public Button Button2;
  public Button Button3;
  public Button Button4;
  public Button Button5;
  public Button Button6;
  public Button Button7;
  public Button Button8;
  public Button Button9;
  public Canvas Canvas1;
  public Label Label1;
  /**
   * Descriptors of components to create, built newest-first by cons; $define reverses the list so
   * creation follows the order in which run queued the components.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Pairs of (component symbol . event symbol); $define walks it once to register each event with
   * EventDispatcher.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Promises to force after global variables are set and before components are created.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps handler names, component names and the form's own name to their values; dispatchEvent and
   * lookupHandler read it.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Holds evaluated global variables; filled only by addToGlobalVarEnvironment during $define.
   */
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Gate for androidLogForm: while it holds FALSE, logging calls do nothing but return
   * Values.empty.
   */
  public final Location $Stdebug$Mnform$St;
  /**
   * Procedure objects for the helper methods, each built on the shared frame and named by the
   * matching symbol, so the Scheme runtime can call them by name.
   */
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  /**
   * Handler procedure objects. run binds each in the form environment under its symbol, and
   * dispatchEvent fetches and applies them when the matching event fires.
   */
  public final ModuleMethod Screen1$Initialize;
  public final ModuleMethod Button3$Click;
  public final ModuleMethod Button8$Click;
  public final ModuleMethod Button1$Click;
  public final ModuleMethod Button7$Click;
  public final ModuleMethod Button2$Click;
  public final ModuleMethod Button6$Click;
  public final ModuleMethod Button5$Click;
  public final ModuleMethod Canvas1$Dragged;
  public final ModuleMethod Canvas1$Touched;
  public final ModuleMethod Button9$Click;
  public final ModuleMethod Button11$Click;
  public final ModuleMethod Button10$Click;
  public final ModuleMethod Button4$Click;

  /**
   * Creates the procedure objects but does not touch components or environments; run and $define
   * do that later, in that order.
   */
  public Screen1() {
    ModuleInfo.register(this);
    // Starts unset; run stores FALSE here before its first addToFormEnvironment call, which logs
    // through this location.
    $Stdebug$Mnform$St = Location.make(symDebugForm);
    // A single frame backs every ModuleMethod below; it receives this instance as $main so the
    // procedures can act on this form.
    Screen1$frame frame = new Screen1$frame();
    frame.$main = this;
    // The last argument encodes arity with the minimum in the low 12 bits and the maximum above
    // them. For example, 4097 is 0x1001 (exactly one argument), 8194 is 0x2002 (two), and 8193 is
    // 0x2001 (one or two, matching both lookupInFormEnvironment overloads).
    android$Mnlog$Mnform = new ModuleMethod(frame, 1, symAndroidLogForm, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, symAddToFormEnvironment, 8194);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, symLookupInFormEnvironment, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, symIsBoundInFormEnvironment, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, symAddToGlobalVarEnvironment, 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame, 7, symAddToEvents, 8194);
    add$Mnto$Mncomponents = new ModuleMethod(frame, 8, symAddToComponents, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, symAddToGlobalVars, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, symAddToFormDoAfterCreation, 4097);
    process$Mnexception = new ModuleMethod(frame, 11, symProcessException, 4097);
    dispatchEvent = new ModuleMethod(frame, 12, symDispatchEvent, 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 13, symLookupHandler, 8194);
    // Static thunk fields are reassigned by every construction, so they refer to the frame of the
    // most recently built Screen1.
    theNullValueThunk = new ModuleMethod(frame, 14, null, 0);
    theNullValueThunk.setProperty("source-location", "/tmp/runtime6603105528345745526.scm:535");
    $define = new ModuleMethod(frame, 15, "$define", 0);
    screen1PropertiesThunk = new ModuleMethod(frame, 16, null, 0);
    Screen1$Initialize = new ModuleMethod(frame, 17, symScreen1Initialize, 0);
    button3ReplInit = new ModuleMethod(frame, 18, null, 0);
    button3Container = new ModuleMethod(frame, 19, null, 0);
    button3Init = new ModuleMethod(frame, 20, null, 0);
    Button3$Click = new ModuleMethod(frame, 21, symButton3Click, 0);
    label1ReplInit = new ModuleMethod(frame, 22, null, 0);
    label1Container = new ModuleMethod(frame, 23, null, 0);
    label1Init = new ModuleMethod(frame, 24, null, 0);
    button8ReplInit = new ModuleMethod(frame, 25, null, 0);
    button8Container = new ModuleMethod(frame, 26, null, 0);
    button8Init = new ModuleMethod(frame, 27, null, 0);
    Button8$Click = new ModuleMethod(frame, 28, symButton8Click, 0);
    button1ReplInit = new ModuleMethod(frame, 29, null, 0);
    button1Container = new ModuleMethod(frame, 30, null, 0);
    button1Init = new ModuleMethod(frame, 31, null, 0);
    Button1$Click = new ModuleMethod(frame, 32, symButton1Click, 0);
    button7ReplInit = new ModuleMethod(frame, 33, null, 0);
    button7Container = new ModuleMethod(frame, 34, null, 0);
    button7Init = new ModuleMethod(frame, 35, null, 0);
    Button7$Click = new ModuleMethod(frame, 36, symButton7Click, 0);
    button2ReplInit = new ModuleMethod(frame, 37, null, 0);
    button2Container = new ModuleMethod(frame, 38, null, 0);
    button2Init = new ModuleMethod(frame, 39, null, 0);
    Button2$Click = new ModuleMethod(frame, 40, symButton2Click, 0);
    button6ReplInit = new ModuleMethod(frame, 41, null, 0);
    button6Container = new ModuleMethod(frame, 42, null, 0);
    button6Init = new ModuleMethod(frame, 43, null, 0);
    Button6$Click = new ModuleMethod(frame, 44, symButton6Click, 0);
    button5ReplInit = new ModuleMethod(frame, 45, null, 0);
    button5Container = new ModuleMethod(frame, 46, null, 0);
    button5Init = new ModuleMethod(frame, 47, null, 0);
    Button5$Click = new ModuleMethod(frame, 48, symButton5Click, 0);
    canvas1ReplInit = new ModuleMethod(frame, 49, null, 0);
    canvas1Container = new ModuleMethod(frame, 50, null, 0);
    canvas1Init = new ModuleMethod(frame, 51, null, 0);
    // 28679 is 0x7007: exactly seven arguments, matching the seven parameters of Canvas1$Dragged
    // and the length of the args array dispatchEvent turns into a list.
    Canvas1$Dragged = new ModuleMethod(frame, 52, symCanvas1Dragged, 28679);
    // 12291 is 0x3003: exactly three arguments, matching x, y and the touched sprite.
    Canvas1$Touched = new ModuleMethod(frame, 53, symCanvas1Touched, 12291);
    button9ReplInit = new ModuleMethod(frame, 54, null, 0);
    button9Container = new ModuleMethod(frame, 55, null, 0);
    button9Init = new ModuleMethod(frame, 56, null, 0);
    Button9$Click = new ModuleMethod(frame, 57, symButton9Click, 0);
    button11ReplInit = new ModuleMethod(frame, 58, null, 0);
    button11Container = new ModuleMethod(frame, 59, null, 0);
    button11Init = new ModuleMethod(frame, 60, null, 0);
    Button11$Click = new ModuleMethod(frame, 61, symButton11Click, 0);
    button10ReplInit = new ModuleMethod(frame, 62, null, 0);
    button10Container = new ModuleMethod(frame, 63, null, 0);
    button10Init = new ModuleMethod(frame, 64, null, 0);
    Button10$Click = new ModuleMethod(frame, 65, symButton10Click, 0);
    button4ReplInit = new ModuleMethod(frame, 66, null, 0);
    button4Container = new ModuleMethod(frame, 67, null, 0);
    button4Init = new ModuleMethod(frame, 68, null, 0);
    Button4$Click = new ModuleMethod(frame, 69, symButton4Click, 0);
  }

  /**
   * Lays out the screen's description. Each component follows the same pattern: null its field,
   * then add the component, bind each handler and register each event, either directly in the REPL
   * or by queueing for $define. Result values go to the context's consumer.
   */
  public final void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    // Logging is switched off before the environments exist, so the addToFormEnvironment call
    // below does not write to the log.
    $Stdebug$Mnform$St.set(Boolean.FALSE);
    // Environments are named from the form symbol: "Screen1" for handlers and components,
    // "Screen1-global-vars" for global variables.
    form$Mnenvironment = Environment.make(misc.symbol$To$String(symScreen1));
    global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(symScreen1), "-global-vars").toString());
    // The static instance stays null until $define sets it. Container thunks return this field, so
    // $define must set it before it forces any container promise.
    Screen1 = null;
    form$Mnname$Mnsymbol = symScreen1;
    // Resetting all four queues makes a second run start from empty lists instead of appending to
    // earlier entries.
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    // Binds the REPL flag to FALSE, which sends processException to the alert path.
    addToFormEnvironment(symRepl, Boolean.FALSE);
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();

    // Inside the REPL everything is applied at once; otherwise it is queued until $define runs.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
      // These three settings repeat those in screen1Properties. Keep them in step.
      runtime.setAndCoerceProperty$Ex(symScreen1, symBackgroundColor, screenBackgroundColor, symNumber);
      runtime.setAndCoerceProperty$Ex(symScreen1, symScreenOrientation, "portrait", symText);
      // Property results are written to the consumer; when entered through run(), that consumer is
      // VoidConsumer, so the values are dropped.
      Values.writeValues(runtime.setAndCoerceProperty$Ex(symScreen1, symTitle, "Mirror +", symText), $result);
    } else {
      // The Promise defers the thunk until $define forces it, after the static instance exists.
      addToFormDoAfterCreation(new Promise(screen1PropertiesThunk));
    }

    // Handlers are bound under their full event-name symbol, the key lookupHandler later rebuilds
    // from the component and event names.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symScreen1Initialize, Screen1$Initialize);
    } else {
      addToFormEnvironment(symScreen1Initialize, Screen1$Initialize);
    }
    // The REPL registers with the runtime's current form immediately; otherwise the pair waits in
    // the events list until $define registers it against this instance.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St.get(), "Screen1", "Initialize");
    } else {
      addToEvents(symScreen1, symInitialize);
    }

    // Creation order follows the order of these blocks: Button3, Label1, Button8, Button1,
    // Button7, Button2, Button6, Button5, Canvas1, Button9, Button11, Button10, Button4.
    Button3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symScreen1, button3TypeForRepl, symButton3, button3ReplInit), $result);
    } else {
      // The descriptor's positions matter: container promise, type name, component symbol and init
      // thunk, read back by $define with car, cadr, caddr and cadddr.
      addToComponents(new Promise(button3Container), button3Type, symButton3, button3Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symButton3Click, Button3$Click);
    } else {
      addToFormEnvironment(symButton3Click, Button3$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St.get(), "Button3", "Click");
    } else {
      addToEvents(symButton3, symClick);
    }

    // Label1 is added as a component only; no handler is bound or event registered for it.
    Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symScreen1, label1TypeForRepl, symLabel1, label1ReplInit), $result);
    } else {
      addToComponents(new Promise(label1Container), label1Type, symLabel1, label1Init);
    }

    Button8 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symScreen1, button8TypeForRepl, symButton8, button8ReplInit), $result);
    } else {
      addToComponents(new Promise(button8Container), button8Type, symButton8, button8Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symButton8Click, Button8$Click);
    } else {
      addToFormEnvironment(symButton8Click, Button8$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St.get(), "Button8", "Click");
    } else {
      addToEvents(symButton8, symClick);
    }

    Button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symScreen1, button1TypeForRepl, symButton1, button1ReplInit), $result);
    } else {
      addToComponents(new Promise(button1Container), button1Type, symButton1, button1Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symButton1Click, Button1$Click);
    } else {
      addToFormEnvironment(symButton1Click, Button1$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St.get(), "Button1", "Click");
    } else {
      addToEvents(symButton1, symClick);
    }

    Button7 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symScreen1, button7TypeForRepl, symButton7, button7ReplInit), $result);
    } else {
      addToComponents(new Promise(button7Container), button7Type, symButton7, button7Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symButton7Click, Button7$Click);
    } else {
      addToFormEnvironment(symButton7Click, Button7$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St.get(), "Button7", "Click");
    } else {
      addToEvents(symButton7, symClick);
    }

    Button2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symScreen1, button2TypeForRepl, symButton2, button2ReplInit), $result);
    } else {
      addToComponents(new Promise(button2Container), button2Type, symButton2, button2Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symButton2Click, Button2$Click);
    } else {
      addToFormEnvironment(symButton2Click, Button2$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St.get(), "Button2", "Click");
    } else {
      addToEvents(symButton2, symClick);
    }

    Button6 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symScreen1, button6TypeForRepl, symButton6, button6ReplInit), $result);
    } else {
      addToComponents(new Promise(button6Container), button6Type, symButton6, button6Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symButton6Click, Button6$Click);
    } else {
      addToFormEnvironment(symButton6Click, Button6$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St.get(), "Button6", "Click");
    } else {
      addToEvents(symButton6, symClick);
    }

    Button5 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symScreen1, button5TypeForRepl, symButton5, button5ReplInit), $result);
    } else {
      addToComponents(new Promise(button5Container), button5Type, symButton5, button5Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symButton5Click, Button5$Click);
    } else {
      addToFormEnvironment(symButton5Click, Button5$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St.get(), "Button5", "Click");
    } else {
      addToEvents(symButton5, symClick);
    }

    // Canvas1 is the one component with two events, Dragged and Touched, each bound and registered
    // separately below.
    Canvas1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symScreen1, canvas1TypeForRepl, symCanvas1, canvas1ReplInit), $result);
    } else {
      addToComponents(new Promise(canvas1Container), canvas1Type, symCanvas1, canvas1Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symCanvas1Dragged, Canvas1$Dragged);
    } else {
      addToFormEnvironment(symCanvas1Dragged, Canvas1$Dragged);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St.get(), "Canvas1", "Dragged");
    } else {
      addToEvents(symCanvas1, symDragged);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symCanvas1Touched, Canvas1$Touched);
    } else {
      addToFormEnvironment(symCanvas1Touched, Canvas1$Touched);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St.get(), "Canvas1", "Touched");
    } else {
      addToEvents(symCanvas1, symTouched);
    }

    Button9 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symScreen1, button9TypeForRepl, symButton9, button9ReplInit), $result);
    } else {
      addToComponents(new Promise(button9Container), button9Type, symButton9, button9Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symButton9Click, Button9$Click);
    } else {
      addToFormEnvironment(symButton9Click, Button9$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St.get(), "Button9", "Click");
    } else {
      addToEvents(symButton9, symClick);
    }

    Button11 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symScreen1, button11TypeForRepl, symButton11, button11ReplInit), $result);
    } else {
      addToComponents(new Promise(button11Container), button11Type, symButton11, button11Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symButton11Click, Button11$Click);
    } else {
      addToFormEnvironment(symButton11Click, Button11$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St.get(), "Button11", "Click");
    } else {
      addToEvents(symButton11, symClick);
    }

    Button10 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symScreen1, button10TypeForRepl, symButton10, button10ReplInit), $result);
    } else {
      addToComponents(new Promise(button10Container), button10Type, symButton10, button10Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symButton10Click, Button10$Click);
    } else {
      addToFormEnvironment(symButton10Click, Button10$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St.get(), "Button10", "Click");
    } else {
      addToEvents(symButton10, symClick);
    }

    Button4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symScreen1, button4TypeForRepl, symButton4, button4ReplInit), $result);
    } else {
      addToComponents(new Promise(button4Container), button4Type, symButton4, button4Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symButton4Click, Button4$Click);
    } else {
      addToFormEnvironment(symButton4Click, Button4$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get() != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St.get(), "Button4", "Click");
    } else {
      addToEvents(symButton4, symClick);
    }

    // Runs after every description step, in both the REPL and queued modes.
    runtime.initRuntime(Boolean.FALSE);
  }

  /**
   * Returns the int from Log.i wrapped as an IntNum when debug logging is on, otherwise
   * Values.empty; a null message reaches Log.i as null.
   */
  public Object androidLogForm(Object message) {
    return $Stdebug$Mnform$St.get() != Boolean.FALSE ? IntNum.make(Log.i("YAIL", message == null ? null : message.toString()))
                                                     : Values.empty;
  }

  /**
   * The message is formatted even while logging is off, then the binding is stored; putting an
   * existing symbol again replaces its value.
   */
  public void addToFormEnvironment(Symbol symbol, Object value) {
    androidLogForm(Format.format(Boolean.FALSE, "Adding ~A to env ~A with value ~A", symbol, form$Mnenvironment, value));
    form$Mnenvironment.put(symbol, value);
  }

  /**
   * Returns defaultValue both when the environment is null and when the symbol is unbound. Callers
   * therefore cannot tell an unbound key from one bound to the default: looking up repl with FALSE
   * gives FALSE either way.
   */
  public Object lookupInFormEnvironment(Symbol symbol, Object defaultValue) {
    if (form$Mnenvironment == null) {
      return defaultValue;
    }
    if (!form$Mnenvironment.isBound(symbol)) return defaultValue;
    return form$Mnenvironment.get(symbol);
  }

  /**
   * Unlike lookupInFormEnvironment there is no null check, so it must only be called after run has
   * created the form environment.
   */
  public boolean isBoundInFormEnvironment(Symbol symbol) {
    return form$Mnenvironment.isBound(symbol);
  }

  /**
   * Called by $define with each evaluated global variable value.
   */
  public void addToGlobalVarEnvironment(Symbol symbol, Object value) {
    androidLogForm(Format.format(Boolean.FALSE, "Adding ~A to env ~A with value ~A", symbol, global$Mnvar$Mnenvironment, value));
    global$Mnvar$Mnenvironment.put(symbol, value);
  }

  /**
   * Prepends, so the list holds the most recently added event first.
   */
  public void addToEvents(Object componentName, Object eventName) {
    events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
  }

  /**
   * Prepends a four-element descriptor; $define reverses the list before reading positions car
   * through cadddr.
   */
  public void addToComponents(Object containerPromise, Object componentType, Object componentName, Object initThunk) {
    components$Mnto$Mncreate = lists.cons(LList.list4(containerPromise, componentType, componentName, initThunk), components$Mnto$Mncreate);
  }

  /**
   * Stores (name thunk) with the thunk unevaluated; $define applies it and stores the result.
   */
  public void addToGlobalVars(Object name, Object thunk) {
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(name, thunk), global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Prepends; $define reverses before forcing, so thunks run in the order they were added.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Reports an exception in one of two ways. In REPL mode it may show a toast and write a tagged
   * report to the output port. Otherwise it raises a runtime error alert with an "End Application"
   * button. Both paths return Values.empty.
   */
  public Object processException(Object ex) {
    try {
      // The one-argument lookup returns FALSE for an unbound repl key, which also selects the
      // alert path.
      if (lookupInFormEnvironment(symRepl) != Boolean.FALSE) {
        if (toastAllowed()) {
          // Reflectively calls Toast.makeText(this, ex.getMessage(), num5) and then show() on the
          // result.
          Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(Invoke.invokeStatic.applyN(new Object[]{Toast.class,
              symMakeText, this, Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, symGetMessage)), num5}),
              symShow));
          // Report the problem back to the blocks editor in its tagged format
          Object[] parts = new Object[]{
              Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(openBracketLocation.get(), symGet)),
              "Problem",
              Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(blockIdIndicatorLocation.get(), symGet)),
              "0",
              Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(returnTagEnderLocation.get(), symGet)),
              Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(failureLocation.get(), symGet)),
              Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(resultIndicatorLocation.get(), symGet)),
              Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, symGetMessage)),
              Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(closeBracketLocation.get(), symGet))
          };
          // The nine parts are joined into one string and written to the current output port;
          // forceOutput flushes it so the report goes out at once.
          ports.display(strings.stringAppend(parts));
          ports.forceOutput();
        }
        // Returns here in REPL mode whether or not a toast was allowed, so the alert below never
        // appears in the REPL.
        return Values.empty;
      }
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, symGetMessage));
      // The alert title is the YailRuntimeError's own error type when there is one; any other
      // throwable gets the title "Runtime Error".
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
          ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
          "End Application");
      return Values.empty;
    } catch (Throwable undeclared) {
      // The reflective calls above can throw checked Throwables; rethrow passes them on unchanged
      // without a throws clause.
      throw rethrow(undeclared);
    }
  }

  /**
   * Returns true only when a handler ran without throwing. Events from an unknown name are
   * unregistered, events from a different object with a known name are ignored, and handler
   * failures are logged and reported before returning false.
   */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
    if (this.isBoundInFormEnvironment(componentSymbol)) {
      // Identity check: the name must be bound to this exact component object, so an event from a
      // different object that shares the name is ignored.
      if (this.lookupInFormEnvironment(componentSymbol) == component) {
        Object handler = this.lookupHandler(componentName, eventName);
        try {
          // The event's args array becomes the handler's argument list, so its length must match
          // the handler's arity: seven for Canvas1 Dragged, three for Touched, none for Click.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          return true;
        } catch (Throwable ex) {
          // Logs the message first (a no-op while debug is off), then reports through
          // processException.
          androidLogForm(ex.getMessage());
          this.processException(ex);
          return false;
        }
      }
      return false;
    } else {
      // Stops further delivery of this component and event pair to this form, since no binding for
      // the name exists.
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      return false;
    }
  }

  /**
   * Builds the full event name from the two names, converts it to a symbol and looks it up. For
   * example, ("Button9", "Click") finds Button9$Click when the full name matches that key; an
   * unbound name yields FALSE.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
  }

  /**
   * The order of steps matters. run fills the queues; the static instance and the form binding
   * come next so container thunks and name lookups work; then event registration, global
   * variables, after-creation promises, and three passes over the components: create, configure,
   * initialize.
   */
  public void $define() throws Throwable {
    // Sets Scheme as the default language before run, whose setup steps run through the Scheme
    // runtime.
    Language.setDefaultLanguage(Scheme.getInstance());
    try {
      // Exceptions escaping run are logged and reported but do not stop the remaining setup below.
      this.run();
    } catch (Exception ex) {
      androidLogForm(ex.getMessage());
      this.processException(ex);
    }
    // Must precede the promise and component loops, because container thunks return this static
    // field as the parent.
    Screen1 = this;
    // Binding the form's own name lets runtime calls that target the screen symbol, such as screen
    // property sets, resolve to this instance.
    addToFormEnvironment(symScreen1, this);

    // In REPL mode this list, like the component and after-creation lists, stays empty, so the
    // loops below do nothing except handle the null-value global added next.
    for (Object rest = events$Mnto$Mnregister; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
      Object eventInfo = ((Pair) rest).getCar();
      Object componentName = lists.car.apply1(eventInfo);
      String componentNameString = componentName == null ? null : componentName.toString();
      Object eventName = lists.cdr.apply1(eventInfo);
      EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
    }

    try {
      // This is the only addToGlobalVars call in the class; it is prepended last, so after the
      // reverse below it is evaluated after any earlier entries.
      addToGlobalVars(symTheNullValue, theNullValueThunk);
      // Reversing restores insertion order, so globals are evaluated in the order they were added.
      LList varValPairs = lists.reverse(global$Mnvars$Mnto$Mncreate);
      for (Object rest = varValPairs; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
        Object varVal = ((Pair) rest).getCar();
        Object var = lists.car.apply1(varVal);
        Object valThunk = lists.cadr.apply1(varVal);
        // The thunk is applied now and its value stored; the entry's name must be a Symbol or the
        // cast fails.
        addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valThunk));
      }

      // Forced before any component exists; the screen's color, orientation and title are applied
      // here in the non-REPL path.
      for (Object rest = lists.reverse(form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
        misc.force(((Pair) rest).getCar());
      }

      // One reversed list serves all three passes, so every pass visits components in the order
      // run queued them.
      LList componentDescriptors = lists.reverse(components$Mnto$Mncreate);
      // Create each component in its container and bind it to its field
      for (Object rest = componentDescriptors; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
        Object componentInfo = ((Pair) rest).getCar();
        Object componentName = lists.caddr.apply1(componentInfo);
        // Forces the container promise to get the parent form, then constructs the class named by
        // the descriptor's type string with that parent as its argument.
        Object componentObject = Invoke.make.apply2(lists.cadr.apply1(componentInfo),
            misc.force(lists.car.apply1(componentInfo)));
        // Assigns the new object to the field whose name equals the component symbol, then binds
        // the same object in the form environment; the binding is what dispatchEvent's identity
        // check compares against.
        SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
        addToFormEnvironment((Symbol) componentName, componentObject);
      }

      // Run each component's property initializer
      for (Object rest = componentDescriptors; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
        Object componentInfo = ((Pair) rest).getCar();
        Object initThunk = lists.cadddr.apply1(componentInfo);
        // A FALSE init slot means no initializer; every descriptor queued here carries a thunk.
        if (initThunk != Boolean.FALSE) {
          Scheme.applyToArgs.apply1(initThunk);
        }
      }

      // Initialization runs last, after all properties are set; the component object is read back
      // from its field by name.
      for (Object rest = componentDescriptors; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
        Object componentInfo = ((Pair) rest).getCar();
        Object componentName = lists.caddr.apply1(componentInfo);
        callInitialize(SlotGet.field.apply2(this, componentName));
      }
    } catch (YailRuntimeError ex) {
      this.processException(ex);
    }
  }

  public static SimpleSymbol lambda41symbolAppend$V(Object[] argsArray) throws Throwable {
    LList names = LList.Empty;
    Object rest = LList.makeList(argsArray, 0);
    while (rest != LList.Empty) {
      Pair pair = (Pair) rest;
      rest = pair.getCdr();
      names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
    }
    Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    return misc.string$To$Symbol((CharSequence) appended);
  }

  /**
   * Supplies the value for the null-value global, so that global is bound to null.
   */
  static Object theNullValue() {
    return null;
  }

  /**
   * Non-REPL counterpart of the three screen settings run applies directly in the REPL; the
   * title's result is returned.
   */
  static Object screen1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symScreen1, symBackgroundColor, screenBackgroundColor, symNumber);
    runtime.setAndCoerceProperty$Ex(symScreen1, symScreenOrientation, "portrait", symText);
    return runtime.setAndCoerceProperty$Ex(symScreen1, symTitle, "Mirror +", symText);
  }

  /**
   * Puts the screen into menu state at startup: Label1, Button1, Button2 and Button5 are shown and
   * enabled; Button3, Buttons 6 to 11 and Canvas1 are hidden. Unlike Button3$Click, it leaves
   * Button4 and the screen color as the design set them.
   */
  public Object Screen1$Initialize() throws Throwable {
    // Every handler calls setThisForm first so the property calls that follow resolve component
    // symbols against this form.
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(symButton10, symEnabled, Boolean.FALSE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton11, symEnabled, Boolean.FALSE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton10, symVisible, Boolean.FALSE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton11, symVisible, Boolean.FALSE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton1, symEnabled, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton2, symEnabled, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symLabel1, symVisible, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton1, symVisible, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton2, symVisible, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton3, symEnabled, Boolean.FALSE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton3, symVisible, Boolean.FALSE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton1, symTextColor, colorWhite, symNumber);
    runtime.setAndCoerceProperty$Ex(symButton5, symEnabled, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton5, symVisible, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symCanvas1, symVisible, Boolean.FALSE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton6, symEnabled, Boolean.FALSE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton7, symEnabled, Boolean.FALSE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton8, symEnabled, Boolean.FALSE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton8, symVisible, Boolean.FALSE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton7, symVisible, Boolean.FALSE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton6, symVisible, Boolean.FALSE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton9, symEnabled, Boolean.FALSE, symBoolean);
    return runtime.setAndCoerceProperty$Ex(symButton9, symVisible, Boolean.FALSE, symBoolean);
  }

  /**
   * Button3's design properties, as the REPL sets them. button3Properties holds the same settings,
   * so change both together. The same holds for every other component's pair of property methods.
   */
  static Object button3PropertiesForRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symButton3, symFontBold, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton3, symFontTypeface, button3Typeface, symNumber);
    return runtime.setAndCoerceProperty$Ex(symButton3, symTextProperty, "Main", symText);
  }

  /**
   * Container thunk target; it returns the static instance, which is null until $define assigns
   * it. All the ContainerForm methods below behave the same way.
   */
  static Screen1 button3ContainerForm() {
    return Screen1;
  }

  static Object button3Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symButton3, symFontBold, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton3, symFontTypeface, button3Typeface, symNumber);
    return runtime.setAndCoerceProperty$Ex(symButton3, symTextProperty, "Main", symText);
  }

  /**
   * Returns to the menu from any other view: it restores the design background, shows Label1,
   * Button1, Button2, Button4 and Button5, and hides and disables Button3, Buttons 6 to 11 and
   * Canvas1. Canvas1's height stays at whatever the drawing view last set.
   */
  public Object Button3$Click() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(symButton10, symEnabled, Boolean.FALSE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton11, symEnabled, Boolean.FALSE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton10, symVisible, Boolean.FALSE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton11, symVisible, Boolean.FALSE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symScreen1, symBackgroundColor, mainScreenColor, symNumber);
    runtime.setAndCoerceProperty$Ex(symLabel1, symVisible, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton1, symVisible, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton2, symVisible, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton3, symVisible, Boolean.FALSE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton3, symEnabled, Boolean.FALSE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton4, symVisible, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton4, symEnabled, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton1, symTextColor, colorWhite, symNumber);
    runtime.setAndCoerceProperty$Ex(symButton5, symEnabled, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton5, symVisible, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton6, symVisible, Boolean.FALSE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton7, symVisible, Boolean.FALSE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton8, symVisible, Boolean.FALSE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symCanvas1, symVisible, Boolean.FALSE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton8, symEnabled, Boolean.FALSE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton7, symEnabled, Boolean.FALSE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton6, symEnabled, Boolean.FALSE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton9, symEnabled, Boolean.FALSE, symBoolean);
    return runtime.setAndCoerceProperty$Ex(symButton9, symVisible, Boolean.FALSE, symBoolean);
  }

  static Object label1PropertiesForRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symLabel1, symFontBold, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symLabel1, symFontSize, label1FontSize, symNumber);
    runtime.setAndCoerceProperty$Ex(symLabel1, symTextProperty, "Pick Use", symText);
    return runtime.setAndCoerceProperty$Ex(symLabel1, symWidth, lengthFillParent, symNumber);
  }

  static Screen1 label1ContainerForm() {
    return Screen1;
  }

  static Object label1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symLabel1, symFontBold, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symLabel1, symFontSize, label1FontSize, symNumber);
    runtime.setAndCoerceProperty$Ex(symLabel1, symTextProperty, "Pick Use", symText);
    return runtime.setAndCoerceProperty$Ex(symLabel1, symWidth, lengthFillParent, symNumber);
  }

  static Object button8Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symButton8, symBackgroundColor, button8BackgroundColor, symNumber);
    runtime.setAndCoerceProperty$Ex(symButton8, symFontBold, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton8, symTextProperty, "Blue", symText);
    runtime.setAndCoerceProperty$Ex(symButton8, symTextColor, button8TextColor, symNumber);
    return runtime.setAndCoerceProperty$Ex(symButton8, symWidth, lengthFillParent, symNumber);
  }

  static Object button8PropertiesForRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symButton8, symBackgroundColor, button8BackgroundColor, symNumber);
    runtime.setAndCoerceProperty$Ex(symButton8, symFontBold, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton8, symTextProperty, "Blue", symText);
    runtime.setAndCoerceProperty$Ex(symButton8, symTextColor, button8TextColor, symNumber);
    return runtime.setAndCoerceProperty$Ex(symButton8, symWidth, lengthFillParent, symNumber);
  }

  static Screen1 button8ContainerForm() {
    return Screen1;
  }

  /**
   * Changes only Canvas1's paint color; later lines and circles are drawn in blue until another
   * color button is pressed.
   */
  public Object Button8$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(symCanvas1, symPaintColor, paintBlue, symNumber);
  }

  static Object button1PropertiesForRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symButton1, symBackgroundColor, button1BackgroundColor, symNumber);
    runtime.setAndCoerceProperty$Ex(symButton1, symTextProperty, "Mirror", symText);
    return runtime.setAndCoerceProperty$Ex(symButton1, symWidth, lengthFillParent, symNumber);
  }

  static Screen1 button1ContainerForm() {
    return Screen1;
  }

  static Object button1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symButton1, symBackgroundColor, button1BackgroundColor, symNumber);
    runtime.setAndCoerceProperty$Ex(symButton1, symTextProperty, "Mirror", symText);
    return runtime.setAndCoerceProperty$Ex(symButton1, symWidth, lengthFillParent, symNumber);
  }

  /**
   * Enters the black view: it hides the menu, disables and hides Button4 and Button5, and shows
   * Button3 as the way back, with colorWhite as its background and mirrorButton3TextColor as its
   * text. Canvas1 and Buttons 6 to 11 are not touched.
   */
  public Object Button1$Click() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(symScreen1, symBackgroundColor, mirrorScreenColor, symNumber);
    runtime.setAndCoerceProperty$Ex(symLabel1, symVisible, Boolean.FALSE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton1, symVisible, Boolean.FALSE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton2, symVisible, Boolean.FALSE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton3, symVisible, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton3, symEnabled, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton3, symBackgroundColor, colorWhite, symNumber);
    runtime.setAndCoerceProperty$Ex(symButton4, symEnabled, Boolean.FALSE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton4, symVisible, Boolean.FALSE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton3, symTextColor, mirrorButton3TextColor, symNumber);
    runtime.setAndCoerceProperty$Ex(symButton5, symVisible, Boolean.FALSE, symBoolean);
    return runtime.setAndCoerceProperty$Ex(symButton5, symEnabled, Boolean.FALSE, symBoolean);
  }

  static Object button7PropertiesForRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symButton7, symBackgroundColor, button7BackgroundColor, symNumber);
    runtime.setAndCoerceProperty$Ex(symButton7, symFontBold, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton7, symTextProperty, "Red", symText);
    return runtime.setAndCoerceProperty$Ex(symButton7, symWidth, lengthFillParent, symNumber);
  }

  static Screen1 button7ContainerForm() {
    return Screen1;
  }

  static Object button7Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symButton7, symBackgroundColor, button7BackgroundColor, symNumber);
    runtime.setAndCoerceProperty$Ex(symButton7, symFontBold, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton7, symTextProperty, "Red", symText);
    return runtime.setAndCoerceProperty$Ex(symButton7, symWidth, lengthFillParent, symNumber);
  }

  /**
   * Sets Canvas1's paint color to paintRed; like the other color buttons it affects only strokes
   * drawn afterwards.
   */
  public Object Button7$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(symCanvas1, symPaintColor, paintRed, symNumber);
  }

  static Object button2PropertiesForRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symButton2, symBackgroundColor, button2BackgroundColor, symNumber);
    runtime.setAndCoerceProperty$Ex(symButton2, symFontBold, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton2, symTextProperty, "FlashLight", symText);
    return runtime.setAndCoerceProperty$Ex(symButton2, symWidth, lengthFillParent, symNumber);
  }

  static Screen1 button2ContainerForm() {
    return Screen1;
  }

  static Object button2Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symButton2, symBackgroundColor, button2BackgroundColor, symNumber);
    runtime.setAndCoerceProperty$Ex(symButton2, symFontBold, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton2, symTextProperty, "FlashLight", symText);
    return runtime.setAndCoerceProperty$Ex(symButton2, symWidth, lengthFillParent, symNumber);
  }

  /**
   * Enters the white view: the screen background becomes colorWhite, the menu is hidden, and
   * Button3 is shown with flashlightButton3Color as its background and white text, the reverse of
   * the mirror view's Button3.
   */
  public Object Button2$Click() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(symScreen1, symBackgroundColor, colorWhite, symNumber);
    runtime.setAndCoerceProperty$Ex(symLabel1, symVisible, Boolean.FALSE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton1, symVisible, Boolean.FALSE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton2, symVisible, Boolean.FALSE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton3, symVisible, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton3, symEnabled, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton3, symBackgroundColor, flashlightButton3Color, symNumber);
    runtime.setAndCoerceProperty$Ex(symButton4, symEnabled, Boolean.FALSE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton4, symVisible, Boolean.FALSE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton3, symTextColor, colorWhite, symNumber);
    runtime.setAndCoerceProperty$Ex(symButton5, symVisible, Boolean.FALSE, symBoolean);
    return runtime.setAndCoerceProperty$Ex(symButton5, symEnabled, Boolean.FALSE, symBoolean);
  }

  static Object button6PropertiesForRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symButton6, symBackgroundColor, button6BackgroundColor, symNumber);
    runtime.setAndCoerceProperty$Ex(symButton6, symFontBold, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton6, symTextProperty, "Green", symText);
    return runtime.setAndCoerceProperty$Ex(symButton6, symWidth, lengthFillParent, symNumber);
  }

  static Screen1 button6ContainerForm() {
    return Screen1;
  }

  static Object button6Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symButton6, symBackgroundColor, button6BackgroundColor, symNumber);
    runtime.setAndCoerceProperty$Ex(symButton6, symFontBold, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton6, symTextProperty, "Green", symText);
    return runtime.setAndCoerceProperty$Ex(symButton6, symWidth, lengthFillParent, symNumber);
  }

  /**
   * Sets Canvas1's paint color to paintGreen.
   */
  public Object Button6$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(symCanvas1, symPaintColor, paintGreen, symNumber);
  }

  static Object button5PropertiesForRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symButton5, symBackgroundColor, button5BackgroundColor, symNumber);
    runtime.setAndCoerceProperty$Ex(symButton5, symTextProperty, "Drawing", symText);
    return runtime.setAndCoerceProperty$Ex(symButton5, symWidth, lengthFillParent, symNumber);
  }

  static Screen1 button5ContainerForm() {
    return Screen1;
  }

  static Object button5Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symButton5, symBackgroundColor, button5BackgroundColor, symNumber);
    runtime.setAndCoerceProperty$Ex(symButton5, symTextProperty, "Drawing", symText);
    return runtime.setAndCoerceProperty$Ex(symButton5, symWidth, lengthFillParent, symNumber);
  }

  /**
   * Enters the drawing view: it resets the paint color, hides the menu and Buttons 4 and 5, shows
   * Button3 as the way back, and shows and enables Canvas1 and Buttons 6 to 11. Every later press
   * starts in blue, even after a red or green stroke.
   */
  public Object Button5$Click() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(symCanvas1, symPaintColor, drawingPaintColor, symNumber);
    runtime.setAndCoerceProperty$Ex(symLabel1, symVisible, Boolean.FALSE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton1, symVisible, Boolean.FALSE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton2, symVisible, Boolean.FALSE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton3, symEnabled, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton3, symVisible, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton3, symBackgroundColor, colorWhite, symNumber);
    runtime.setAndCoerceProperty$Ex(symButton4, symEnabled, Boolean.FALSE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton5, symVisible, Boolean.FALSE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton4, symVisible, Boolean.FALSE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton5, symEnabled, Boolean.FALSE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton3, symTextColor, drawingButton3TextColor, symNumber);
    runtime.setAndCoerceProperty$Ex(symButton6, symVisible, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton7, symVisible, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton8, symVisible, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symCanvas1, symVisible, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton8, symEnabled, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton7, symEnabled, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton6, symEnabled, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton9, symVisible, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton9, symEnabled, Boolean.TRUE, symBoolean);
    // Twice the design height of 200 set by canvas1Properties.
    runtime.setAndCoerceProperty$Ex(symCanvas1, symHeight, drawingCanvasHeight, symNumber);
    runtime.setAndCoerceProperty$Ex(symButton10, symVisible, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton10, symEnabled, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symButton11, symVisible, Boolean.TRUE, symBoolean);
    return runtime.setAndCoerceProperty$Ex(symButton11, symEnabled, Boolean.TRUE, symBoolean);
  }

  static Object canvas1PropertiesForRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symCanvas1, symHeight, canvasHeight, symNumber);
    return runtime.setAndCoerceProperty$Ex(symCanvas1, symWidth, lengthFillParent, symNumber);
  }

  static Screen1 canvas1ContainerForm() {
    return Screen1;
  }

  static Object canvas1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symCanvas1, symHeight, canvasHeight, symNumber);
    return runtime.setAndCoerceProperty$Ex(symCanvas1, symWidth, lengthFillParent, symNumber);
  }

  /**
   * Each drag step draws a segment from the previous point to the current one, so a continuous
   * drag becomes a chain of short lines. The start coordinates and the sprite are sanitized but
   * not used.
   */
  public Object Canvas1$Dragged(Object startX, Object startY, Object prevX, Object prevY, Object currentX, Object currentY, Object draggedSprite) throws Throwable {
    startX = runtime.sanitizeComponentData(startX);
    startY = runtime.sanitizeComponentData(startY);
    prevX = runtime.sanitizeComponentData(prevX);
    prevY = runtime.sanitizeComponentData(prevY);
    currentX = runtime.sanitizeComponentData(currentX);
    currentY = runtime.sanitizeComponentData(currentY);
    draggedSprite = runtime.sanitizeComponentData(draggedSprite);
    runtime.setThisForm();
    // The list-for-runtime procedure packs the four coordinates into the argument list that
    // callComponentMethod checks against drawLineArgTypes.
    return runtime.callComponentMethod(symCanvas1, symDrawLine,
        Scheme.applyToArgs.applyN(new Object[]{runtime.$Stlist$Mnfor$Mnruntime$St.get(), prevX, prevY,
        currentX, currentY}), drawLineArgTypes);
  }

  /**
   * A single touch draws a circle at the touch point; the sprite argument is sanitized but not
   * used.
   */
  public Object Canvas1$Touched(Object x, Object y, Object touchedSprite) throws Throwable {
    x = runtime.sanitizeComponentData(x);
    y = runtime.sanitizeComponentData(y);
    touchedSprite = runtime.sanitizeComponentData(touchedSprite);
    runtime.setThisForm();
    // The third DrawCircle value is num5, so circle size does not follow the line width set by
    // Button10 or Button11.
    return runtime.callComponentMethod(symCanvas1, symDrawCircle,
        Scheme.applyToArgs.apply4(runtime.$Stlist$Mnfor$Mnruntime$St.get(), x, y, num5), drawCircleArgTypes);
  }

  static Object button9PropertiesForRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symButton9, symBackgroundColor, button9BackgroundColor, symNumber);
    runtime.setAndCoerceProperty$Ex(symButton9, symTextProperty, "Clear", symText);
    return runtime.setAndCoerceProperty$Ex(symButton9, symWidth, lengthFillParent, symNumber);
  }

  static Screen1 button9ContainerForm() {
    return Screen1;
  }

  static Object button9Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symButton9, symBackgroundColor, button9BackgroundColor, symNumber);
    runtime.setAndCoerceProperty$Ex(symButton9, symTextProperty, "Clear", symText);
    return runtime.setAndCoerceProperty$Ex(symButton9, symWidth, lengthFillParent, symNumber);
  }

  /**
   * Calls Canvas1's Clear method with an empty argument list and an empty type list.
   */
  public Object Button9$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(symCanvas1, symClear,
        Scheme.applyToArgs.apply1(runtime.$Stlist$Mnfor$Mnruntime$St.get()), LList.Empty);
  }

  static Object button11PropertiesForRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symButton11, symBackgroundColor, button11BackgroundColor, symNumber);
    runtime.setAndCoerceProperty$Ex(symButton11, symTextProperty, "Large", symText);
    return runtime.setAndCoerceProperty$Ex(symButton11, symWidth, lengthFillParent, symNumber);
  }

  static Screen1 button11ContainerForm() {
    return Screen1;
  }

  static Object button11Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symButton11, symBackgroundColor, button11BackgroundColor, symNumber);
    runtime.setAndCoerceProperty$Ex(symButton11, symTextProperty, "Large", symText);
    return runtime.setAndCoerceProperty$Ex(symButton11, symWidth, lengthFillParent, symNumber);
  }

  /**
   * Sets Canvas1's line width to 15; Button10 sets it back to 5.
   */
  public Object Button11$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(symCanvas1, symLineWidth, largeLineWidth, symNumber);
  }

  static Object button10PropertiesForRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symButton10, symBackgroundColor, button10BackgroundColor, symNumber);
    runtime.setAndCoerceProperty$Ex(symButton10, symTextProperty, "Small", symText);
    return runtime.setAndCoerceProperty$Ex(symButton10, symWidth, lengthFillParent, symNumber);
  }

  static Screen1 button10ContainerForm() {
    return Screen1;
  }

  static Object button10Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symButton10, symBackgroundColor, button10BackgroundColor, symNumber);
    runtime.setAndCoerceProperty$Ex(symButton10, symTextProperty, "Small", symText);
    return runtime.setAndCoerceProperty$Ex(symButton10, symWidth, lengthFillParent, symNumber);
  }

  /**
   * Uses num5, the same constant as the circle size and the toast duration, as the small line
   * width.
   */
  public Object Button10$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(symCanvas1, symLineWidth, num5, symNumber);
  }

  static Object button4PropertiesForRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symButton4, symBackgroundColor, button4BackgroundColor, symNumber);
    runtime.setAndCoerceProperty$Ex(symButton4, symTextProperty, "Exit", symText);
    return runtime.setAndCoerceProperty$Ex(symButton4, symWidth, lengthFillParent, symNumber);
  }

  static Screen1 button4ContainerForm() {
    return Screen1;
  }

  static Object button4Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symButton4, symBackgroundColor, button4BackgroundColor, symNumber);
    runtime.setAndCoerceProperty$Ex(symButton4, symTextProperty, "Exit", symText);
    return runtime.setAndCoerceProperty$Ex(symButton4, symWidth, lengthFillParent, symNumber);
  }

  /**
   * Calls the runtime's close-application primitive with no arguments; the last string is the
   * primitive's display name.
   */
  public Object Button4$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.close$Mnapplication,
        Scheme.applyToArgs.apply1(runtime.$Stlist$Mnfor$Mnruntime$St.get()), LList.Empty, "close application");
  }

  /**
   * One-argument form used by processException; an unbound symbol yields FALSE.
   */
  public Object lookupInFormEnvironment(Symbol symbol) {
    return this.lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  /**
   * Runnable entry used by $define. It swaps in a VoidConsumer so values written during run are
   * dropped, then passes the saved consumer and any error to runCleanup.
   */
  @Override
  public void run() {
    CallContext $ctx = CallContext.getInstance();
    Consumer consumer = $ctx.consumer;
    // The original consumer is kept only to be handed to runCleanup, which receives it along with
    // any error.
    $ctx.consumer = VoidConsumer.instance;
    Throwable error;
    try {
      run($ctx);
      error = null;
    } catch (Throwable e) {
      error = e;
    }
    // Called with error set to null on success or to the caught throwable.
    ModuleBody.runCleanup($ctx, error, consumer);
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is inferred at the call site as an unchecked type, so callers need no throws clause; the
    // RuntimeException return type lets them write throw rethrow(e) where a statement must end in
    // a throw.
    throw (T) thrown;
  }
}
