/*
 * Runs a drawing screen on the App Inventor runtime and Kawa Scheme. Touches and drags on a canvas
 * draw points or lines, and each sampled position is appended as an "x y" line to a global text. A
 * Send button opens a mailto view intent whose body is that text with dots turned into commas.
 * Startup has two phases: run(CallContext) either applies each global, property, component and
 * handler at once in REPL mode or queues it on cons lists, and $define then replays those lists in
 * registration order. Handlers share state only through runtime globals, and dispatchEvent routes
 * each event through the form environment.
 */
package valvadex.ai_emirato.EVA;

import android.os.Bundle;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.CheckBox;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.File;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.ImagePicker;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.TableArrangement;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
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
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Implementing Runnable lets run() execute the module body with its results discarded. Form
 * supplies the Android activity and the event delegation that $define and dispatchEvent hook into.
 */
public class Screen1 extends Form implements Runnable {
    /**
     * Static handle to the live form. run sets it to null, and $define sets it to this only after
     * run has returned, so it stays null while the module body is registering.
     */
    public static Screen1 Screen1;
    /**
     * Static procedure objects referenced from the registration queues and the REPL calls. Each is
     * null until the constructor assigns it, and every new Screen1 construction overwrites them
     * with methods bound to its own frame.
     */
    static ModuleMethod nullValueThunk = null;
    static ModuleMethod evaDataThunk = null;
    static ModuleMethod nXThunk = null;
    static ModuleMethod nYThunk = null;
    static ModuleMethod afterCreationThunk = null;
    static ModuleMethod table1Init = null;
    static ModuleMethod table1AddInit = null;
    static ModuleMethod clearInit = null;
    static ModuleMethod clearAddInit = null;
    static ModuleMethod sendInit = null;
    static ModuleMethod sendAddInit = null;
    static ModuleMethod imagePathThunk = null;
    static ModuleMethod endInit = null;
    static ModuleMethod endAddInit = null;
    static ModuleMethod canvasInit = null;
    static ModuleMethod canvasAddInit = null;
    static ModuleMethod table2Init = null;
    static ModuleMethod table2AddInit = null;
    static ModuleMethod lineBtnInit = null;
    static ModuleMethod lineBtnAddInit = null;
    static ModuleMethod dotsInit = null;
    static ModuleMethod dotsAddInit = null;
    static ModuleMethod evaData2Thunk = null;
    static ModuleMethod pickerInit = null;
    static ModuleMethod pickerAddInit = null;
    static ModuleMethod bgInit = null;
    static ModuleMethod bgAddInit = null;
    static ModuleMethod imgThunk = null;
    static ModuleMethod lineDotsThunk = null;
    /**
     * Three procedures surround the StoreXY global. storeXYProc is bound directly as its value in
     * REPL mode, storeXYThunk is queued as its initializer otherwise, and storeXYAddProc is what
     * storeXYProcValue returns.
     */
    static ModuleMethod storeXYProc = null;
    static ModuleMethod storeXYThunk = null;
    static ModuleMethod storeXYAddProc = null;
    static ModuleMethod countThunk = null;
    /**
     * Interned symbols naming the form's own helper procedures; the constructor uses them as the
     * names of the matching ModuleMethods.
     */
    static final SimpleSymbol LOOKUP_HANDLER;
    static final SimpleSymbol DISPATCH_EVENT;
    static final SimpleSymbol SEND_ERROR;
    static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
    static final SimpleSymbol ADD_TO_GLOBAL_VARS;
    static final SimpleSymbol ADD_TO_COMPONENTS;
    static final SimpleSymbol ADD_TO_EVENTS;
    static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
    static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
    static final SimpleSymbol ANDROID_LOG_FORM;
    /**
     * Fully qualified component class names held as Kawa strings. Each component has one string
     * for REPL creation and one that $define hands to Invoke.make, so the named class must accept
     * the container as its single constructor argument.
     */
    static final FString CLOCK1_TYPE;
    static final FString CLOCK1_REPL_TYPE;
    static final FString NOTIFIER1_TYPE;
    static final FString NOTIFIER1_REPL_TYPE;
    static final SimpleSymbol AFTER_ACTIVITY;
    static final SimpleSymbol ACTIVITY_STARTER1_AFTER_ACTIVITY;
    static final SimpleSymbol TEXT;
    static final PairWithPosition THANKS_DIALOG_TYPES;
    static final FString ACTIVITY_STARTER1_TYPE;
    static final FString ACTIVITY_STARTER1_REPL_TYPE;
    static final FString FILE1_TYPE;
    static final SimpleSymbol FILE1;
    static final FString FILE1_REPL_TYPE;
    static final SimpleSymbol CHANGED;
    static final SimpleSymbol IMG_BACKGROUND_CHANGED;
    static final SimpleSymbol BOOLEAN;
    static final PairWithPosition NOT_TYPES;
    static final FString IMG_BACKGROUND_TYPE;
    static final FString IMG_BACKGROUND_REPL_TYPE;
    static final SimpleSymbol AFTER_PICKING;
    static final SimpleSymbol IMAGE_PICKER1_AFTER_PICKING;
    /**
     * Background color that ImagePicker1$AfterPicking gives the picker button once an image has
     * been chosen.
     */
    static final IntNum PICKED_COLOR;
    static final SimpleSymbol BACKGROUND_IMAGE;
    static final SimpleSymbol SELECTION;
    static final FString IMAGE_PICKER1_TYPE;
    static final SimpleSymbol IMAGE_PICKER1;
    static final FString IMAGE_PICKER1_REPL_TYPE;
    static final SimpleSymbol BTN_DOTS_CLICK;
    static final FString BTN_DOTS_TYPE;
    static final IntNum DOTS_COLOR;
    static final FString BTN_DOTS_REPL_TYPE;
    static final SimpleSymbol BTN_LINE_CLICK;
    static final FString BTN_LINE_TYPE;
    static final IntNum LINE_COLOR;
    static final SimpleSymbol BTN_LINE;
    static final FString BTN_LINE_REPL_TYPE;
    static final FString TABLE_ARRANGEMENT2_TYPE;
    /**
     * FIFTY sets both TableArrangement2's height and btn_Line's width. FOUR is that arrangement's
     * column count, matching its four controls placed in columns 0 to 3 of row 0.
     */
    static final IntNum FIFTY;
    static final IntNum FOUR;
    static final SimpleSymbol TABLE_ARRANGEMENT2;
    static final FString TABLE_ARRANGEMENT2_REPL_TYPE;
    static final SimpleSymbol TOUCH_UP;
    static final SimpleSymbol DRAWING_CANVAS_TOUCH_UP;
    static final SimpleSymbol NUMBER;
    static final PairWithPosition TOUCH_UP_ADD_TYPES;
    static final PairWithPosition TOUCH_UP_DRAW_POINT_TYPES;
    static final SimpleSymbol DRAGGED;
    static final SimpleSymbol DRAWING_CANVAS_DRAGGED;
    static final PairWithPosition DRAGGED_DOTS_JOIN_TYPES;
    static final PairWithPosition DRAGGED_ADD_TYPES;
    static final PairWithPosition DRAGGED_DRAW_POINT_TYPES;
    static final PairWithPosition DRAGGED_DRAW_LINE_TYPES;
    /**
     * These parameter-name symbols are used only to show the variable's name in the "Unbound
     * Variable" error text raised by the canvas handlers.
     */
    static final SimpleSymbol PREV_Y_PARAM;
    static final SimpleSymbol PREV_X_PARAM;
    static final SimpleSymbol DRAW_LINE;
    static final SimpleSymbol CURRENT_Y_PARAM;
    static final SimpleSymbol CURRENT_X_PARAM;
    static final SimpleSymbol TOUCH_DOWN;
    static final SimpleSymbol DRAWING_CANVAS_TOUCH_DOWN;
    static final PairWithPosition TOUCH_DOWN_ADD_TYPES;
    static final PairWithPosition TOUCH_DOWN_DRAW_POINT_TYPES;
    static final SimpleSymbol DRAW_POINT;
    static final SimpleSymbol Y_PARAM;
    static final SimpleSymbol X_PARAM;
    static final FString DRAWING_CANVAS_TYPE;
    static final SimpleSymbol TEXT_ALIGNMENT;
    static final SimpleSymbol HEIGHT;
    static final FString DRAWING_CANVAS_REPL_TYPE;
    static final SimpleSymbol BTN_END_CLICK;
    static final FString BTN_END_TYPE;
    static final IntNum TWO;
    static final IntNum END_COLOR;
    static final SimpleSymbol BTN_END;
    static final FString BTN_END_REPL_TYPE;
    static final SimpleSymbol BTN_SEND_CLICK;
    static final SimpleSymbol START_ACTIVITY;
    static final PairWithPosition MAILTO_JOIN_TYPES;
    static final PairWithPosition REPLACE_ALL_TYPES;
    static final SimpleSymbol SYSTEM_TIME;
    static final SimpleSymbol CLOCK1;
    static final SimpleSymbol DATA_URI;
    static final SimpleSymbol ACTION;
    static final SimpleSymbol ACTIVITY_STARTER1;
    static final FString BTN_SEND_TYPE;
    static final IntNum SEND_COLOR;
    static final SimpleSymbol BTN_SEND;
    static final FString BTN_SEND_REPL_TYPE;
    static final SimpleSymbol CLICK;
    static final SimpleSymbol BTN_CLEAR_CLICK;
    static final PairWithPosition CLEAR_DOTS_JOIN_TYPES;
    static final SimpleSymbol BTN_DOTS;
    static final SimpleSymbol CLEAR;
    static final SimpleSymbol DRAWING_CANVAS;
    static final FString BTN_CLEAR_TYPE;
    static final SimpleSymbol TEXT_PROPERTY;
    static final SimpleSymbol SHAPE;
    static final SimpleSymbol ROW;
    static final IntNum HUNDRED;
    static final SimpleSymbol FONT_BOLD;
    static final SimpleSymbol COLUMN;
    static final IntNum CLEAR_COLOR;
    static final SimpleSymbol BACKGROUND_COLOR;
    static final SimpleSymbol BTN_CLEAR;
    static final FString BTN_CLEAR_REPL_TYPE;
    static final FString TABLE_ARRANGEMENT1_TYPE;
    static final IntNum ONE;
    static final SimpleSymbol ROWS;
    static final IntNum FILL_PARENT;
    static final SimpleSymbol WIDTH;
    static final IntNum THREE;
    static final SimpleSymbol COLUMNS;
    static final SimpleSymbol TABLE_ARRANGEMENT1;
    static final FString TABLE_ARRANGEMENT1_REPL_TYPE;
    static final SimpleSymbol BACK_PRESSED;
    static final SimpleSymbol SCREEN1_BACK_PRESSED;
    static final SimpleSymbol INITIALIZE;
    static final SimpleSymbol SCREEN1_INITIALIZE;
    static final SimpleSymbol CHECKED;
    static final SimpleSymbol IMG_BACKGROUND;
    static final PairWithPosition WELCOME_DIALOG_TYPES;
    static final PairWithPosition WELCOME_JOIN_TYPES;
    static final SimpleSymbol SHOW_MESSAGE_DIALOG;
    static final SimpleSymbol NOTIFIER1;
    static final SimpleSymbol TITLE;
    static final SimpleSymbol SHOW_STATUS_BAR;
    static final SimpleSymbol APP_NAME;
    static final IntNum ZERO;
    /**
     * Global-variable symbols. Every handler reads and writes the shared state in the current form
     * environment by exactly these symbols, so renaming one means changing every lookup and every
     * assignment that uses it.
     */
    static final SimpleSymbol G_COUNT;
    static final PairWithPosition STORE_XY_DATA_JOIN_TYPES2;
    static final PairWithPosition STORE_XY_X_JOIN_TYPES2;
    static final PairWithPosition STORE_XY_SPACE_JOIN_TYPES2;
    static final PairWithPosition STORE_XY_Y_JOIN_TYPES2;
    static final PairWithPosition STORE_XY_DATA_JOIN_TYPES;
    static final PairWithPosition STORE_XY_X_JOIN_TYPES;
    static final PairWithPosition STORE_XY_SPACE_JOIN_TYPES;
    static final PairWithPosition STORE_XY_Y_JOIN_TYPES;
    static final SimpleSymbol G_NY;
    static final SimpleSymbol G_NX;
    static final SimpleSymbol G_EVA_DATA;
    static final SimpleSymbol P_STORE_XY;
    static final SimpleSymbol G_LINE;
    static final SimpleSymbol G_IMG;
    static final SimpleSymbol G_EVA_DATA2;
    static final SimpleSymbol G_IMAGE_PATH;
    /**
     * Name of the global that $define queues after everything run queued, so it is evaluated last.
     */
    static final SimpleSymbol THE_NULL_VALUE;
    /**
     * Method name that processException resolves through Kawa's named-part lookup to read an
     * exception's message.
     */
    static final SimpleSymbol GET_MESSAGE;
    /**
     * Symbol for this form. It names both environments built in run, serves as the container name
     * of the top-level components, and is bound to this by $define so that those components can
     * find their container.
     */
    static final SimpleSymbol SCREEN1;
    public Boolean $Stdebug$Mnform$St;
    /**
     * Component fields start null. In non-REPL mode $define fills each one through SlotSet, using
     * the field whose name equals the component's symbol, so every field must keep exactly its
     * component's name.
     */
    public ActivityStarter ActivityStarter1;
    public Clock Clock1;
    public Canvas DrawingCanvas;
    public File File1;
    public ImagePicker ImagePicker1;
    public CheckBox Img_Background;
    public Notifier Notifier1;
    public TableArrangement TableArrangement1;
    public TableArrangement TableArrangement2;
    public Button btn_Clear;
    public Button btn_Dots;
    public Button btn_End;
    public Button btn_Line;
    public Button btn_Send;
    /**
     * Registration queues filled by run through the add-to helpers. Each helper conses onto the
     * front, so a queue holds its newest entry first, and $define reverses the component, global
     * and after-creation queues before use.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps component names, the form's symbol and full handler names to objects. run creates it,
     * and isBoundInFormEnvironment dereferences it without a null check, so dispatchEvent needs
     * run to have completed that step.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Receives the values that $define computes by applying the queued global-variable thunks.
     */
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Procedure wrappers built in the constructor. run binds the handler ones in the form
     * environment under their full event symbols, so that dispatchEvent can apply them to the
     * event's arguments.
     */
    public final ModuleMethod onCreate;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    public final ModuleMethod Screen1$Initialize;
    public final ModuleMethod Screen1$BackPressed;
    public final ModuleMethod btn_Clear$Click;
    public final ModuleMethod btn_Send$Click;
    public final ModuleMethod btn_End$Click;
    public final ModuleMethod DrawingCanvas$TouchDown;
    public final ModuleMethod DrawingCanvas$Dragged;
    public final ModuleMethod DrawingCanvas$TouchUp;
    public final ModuleMethod btn_Line$Click;
    public final ModuleMethod btn_Dots$Click;
    public final ModuleMethod ImagePicker1$AfterPicking;
    public final ModuleMethod Img_Background$Changed;
    public final ModuleMethod ActivityStarter1$AfterActivity;

    static {
        // Interns every symbol and builds every constant once per class load. Any throwable is
        // rethrown unchecked through rethrow$, because a static initializer cannot declare checked
        // exceptions.
        try {
            // readResolve returns the interned SimpleSymbol for the name, so each constant is the
            // same instance as any other symbol with that name. The environment bindings keyed on
            // these symbols therefore see one key per name.
            LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            CLOCK1_TYPE = new FString("com.google.appinventor.components.runtime.Clock");
            CLOCK1_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Clock");
            NOTIFIER1_TYPE = new FString("com.google.appinventor.components.runtime.Notifier");
            NOTIFIER1_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Notifier");
            AFTER_ACTIVITY = (SimpleSymbol) new SimpleSymbol("AfterActivity").readResolve();
            ACTIVITY_STARTER1_AFTER_ACTIVITY = (SimpleSymbol) new SimpleSymbol("ActivityStarter1$AfterActivity").readResolve();
            TEXT = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            // Type lists are chains of PairWithPosition cells, one type symbol per argument plus
            // source-position metadata. runtime.callComponentMethod and callYailPrimitive coerce
            // the arguments against them, so each list's length must equal its call's argument
            // count. Here three texts cover the thank-you dialog's message, title and button.
            THANKS_DIALOG_TYPES = PairWithPosition.make(TEXT,
                    PairWithPosition.make(TEXT,
                    PairWithPosition.make(TEXT, LList.Empty,
                    "/tmp/1546436447841_0.25127203127219666-0/youngandroidproject/../src/valvadex/ai_emirato/EVA/Screen1.yail",
                    798836),
                    "/tmp/1546436447841_0.25127203127219666-0/youngandroidproject/../src/valvadex/ai_emirato/EVA/Screen1.yail",
                    798831),
                    "/tmp/1546436447841_0.25127203127219666-0/youngandroidproject/../src/valvadex/ai_emirato/EVA/Screen1.yail",
                    798825);
            ACTIVITY_STARTER1_TYPE = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            ACTIVITY_STARTER1_REPL_TYPE = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            FILE1_TYPE = new FString("com.google.appinventor.components.runtime.File");
            FILE1 = (SimpleSymbol) new SimpleSymbol("File1").readResolve();
            FILE1_REPL_TYPE = new FString("com.google.appinventor.components.runtime.File");
            CHANGED = (SimpleSymbol) new SimpleSymbol("Changed").readResolve();
            IMG_BACKGROUND_CHANGED = (SimpleSymbol) new SimpleSymbol("Img_Background$Changed").readResolve();
            BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            // A single boolean type for the yail not call in Img_Background$Changed.
            NOT_TYPES = PairWithPosition.make(BOOLEAN, LList.Empty,
                    "/tmp/1546436447841_0.25127203127219666-0/youngandroidproject/../src/valvadex/ai_emirato/EVA/Screen1.yail",
                    749698);
            IMG_BACKGROUND_TYPE = new FString("com.google.appinventor.components.runtime.CheckBox");
            IMG_BACKGROUND_REPL_TYPE = new FString("com.google.appinventor.components.runtime.CheckBox");
            AFTER_PICKING = (SimpleSymbol) new SimpleSymbol("AfterPicking").readResolve();
            IMAGE_PICKER1_AFTER_PICKING = (SimpleSymbol) new SimpleSymbol("ImagePicker1$AfterPicking").readResolve();
            PICKED_COLOR = IntNum.make(-16711936);
            BACKGROUND_IMAGE = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
            SELECTION = (SimpleSymbol) new SimpleSymbol("Selection").readResolve();
            IMAGE_PICKER1_TYPE = new FString("com.google.appinventor.components.runtime.ImagePicker");
            IMAGE_PICKER1 = (SimpleSymbol) new SimpleSymbol("ImagePicker1").readResolve();
            IMAGE_PICKER1_REPL_TYPE = new FString("com.google.appinventor.components.runtime.ImagePicker");
            BTN_DOTS_CLICK = (SimpleSymbol) new SimpleSymbol("btn_Dots$Click").readResolve();
            BTN_DOTS_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            // Colors are stored as two-word IntNums so the ARGB value stays unsigned
            DOTS_COLOR = IntNum.make(new int[] {-3355444, 0});
            BTN_DOTS_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            BTN_LINE_CLICK = (SimpleSymbol) new SimpleSymbol("btn_Line$Click").readResolve();
            BTN_LINE_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            LINE_COLOR = IntNum.make(new int[] {-3355444, 0});
            BTN_LINE = (SimpleSymbol) new SimpleSymbol("btn_Line").readResolve();
            BTN_LINE_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            TABLE_ARRANGEMENT2_TYPE = new FString("com.google.appinventor.components.runtime.TableArrangement");
            FIFTY = IntNum.make(50);
            FOUR = IntNum.make(4);
            TABLE_ARRANGEMENT2 = (SimpleSymbol) new SimpleSymbol("TableArrangement2").readResolve();
            TABLE_ARRANGEMENT2_REPL_TYPE = new FString("com.google.appinventor.components.runtime.TableArrangement");
            TOUCH_UP = (SimpleSymbol) new SimpleSymbol("TouchUp").readResolve();
            DRAWING_CANVAS_TOUCH_UP = (SimpleSymbol) new SimpleSymbol("DrawingCanvas$TouchUp").readResolve();
            NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            // Two numbers for the count + 1 addition in DrawingCanvas$TouchUp.
            TOUCH_UP_ADD_TYPES = PairWithPosition.make(NUMBER,
                    PairWithPosition.make(NUMBER, LList.Empty,
                    "/tmp/1546436447841_0.25127203127219666-0/youngandroidproject/../src/valvadex/ai_emirato/EVA/Screen1.yail",
                    467249),
                    "/tmp/1546436447841_0.25127203127219666-0/youngandroidproject/../src/valvadex/ai_emirato/EVA/Screen1.yail",
                    467241);
            // Two numbers, x then y, for the DrawPoint call in DrawingCanvas$TouchUp.
            TOUCH_UP_DRAW_POINT_TYPES = PairWithPosition.make(NUMBER,
                    PairWithPosition.make(NUMBER, LList.Empty,
                    "/tmp/1546436447841_0.25127203127219666-0/youngandroidproject/../src/valvadex/ai_emirato/EVA/Screen1.yail",
                    467127),
                    "/tmp/1546436447841_0.25127203127219666-0/youngandroidproject/../src/valvadex/ai_emirato/EVA/Screen1.yail",
                    467119);
            DRAGGED = (SimpleSymbol) new SimpleSymbol("Dragged").readResolve();
            DRAWING_CANVAS_DRAGGED = (SimpleSymbol) new SimpleSymbol("DrawingCanvas$Dragged").readResolve();
            // Two texts for joining "Dots " with the counter in DrawingCanvas$Dragged.
            DRAGGED_DOTS_JOIN_TYPES = PairWithPosition.make(TEXT,
                    PairWithPosition.make(TEXT, LList.Empty,
                    "/tmp/1546436447841_0.25127203127219666-0/youngandroidproject/../src/valvadex/ai_emirato/EVA/Screen1.yail",
                    459417),
                    "/tmp/1546436447841_0.25127203127219666-0/youngandroidproject/../src/valvadex/ai_emirato/EVA/Screen1.yail",
                    459411);
            // Two numbers for Dragged's count + 1 addition.
            DRAGGED_ADD_TYPES = PairWithPosition.make(NUMBER,
                    PairWithPosition.make(NUMBER, LList.Empty,
                    "/tmp/1546436447841_0.25127203127219666-0/youngandroidproject/../src/valvadex/ai_emirato/EVA/Screen1.yail",
                    459271),
                    "/tmp/1546436447841_0.25127203127219666-0/youngandroidproject/../src/valvadex/ai_emirato/EVA/Screen1.yail",
                    459263);
            // Two numbers for Dragged's DrawPoint call, used in dot mode.
            DRAGGED_DRAW_POINT_TYPES = PairWithPosition.make(NUMBER,
                    PairWithPosition.make(NUMBER, LList.Empty,
                    "/tmp/1546436447841_0.25127203127219666-0/youngandroidproject/../src/valvadex/ai_emirato/EVA/Screen1.yail",
                    459169),
                    "/tmp/1546436447841_0.25127203127219666-0/youngandroidproject/../src/valvadex/ai_emirato/EVA/Screen1.yail",
                    459161);
            // Four numbers for DrawLine in line mode: previous x and y, then current x and y.
            DRAGGED_DRAW_LINE_TYPES = PairWithPosition.make(NUMBER,
                    PairWithPosition.make(NUMBER,
                    PairWithPosition.make(NUMBER,
                    PairWithPosition.make(NUMBER, LList.Empty,
                    "/tmp/1546436447841_0.25127203127219666-0/youngandroidproject/../src/valvadex/ai_emirato/EVA/Screen1.yail",
                    459040),
                    "/tmp/1546436447841_0.25127203127219666-0/youngandroidproject/../src/valvadex/ai_emirato/EVA/Screen1.yail",
                    459033),
                    "/tmp/1546436447841_0.25127203127219666-0/youngandroidproject/../src/valvadex/ai_emirato/EVA/Screen1.yail",
                    459026),
                    "/tmp/1546436447841_0.25127203127219666-0/youngandroidproject/../src/valvadex/ai_emirato/EVA/Screen1.yail",
                    459018);
            PREV_Y_PARAM = (SimpleSymbol) new SimpleSymbol("$prevY").readResolve();
            PREV_X_PARAM = (SimpleSymbol) new SimpleSymbol("$prevX").readResolve();
            DRAW_LINE = (SimpleSymbol) new SimpleSymbol("DrawLine").readResolve();
            CURRENT_Y_PARAM = (SimpleSymbol) new SimpleSymbol("$currentY").readResolve();
            CURRENT_X_PARAM = (SimpleSymbol) new SimpleSymbol("$currentX").readResolve();
            TOUCH_DOWN = (SimpleSymbol) new SimpleSymbol("TouchDown").readResolve();
            DRAWING_CANVAS_TOUCH_DOWN = (SimpleSymbol) new SimpleSymbol("DrawingCanvas$TouchDown").readResolve();
            // TouchDown's counter addition and its DrawPoint call each get their own two-number
            // list, built the same way as TouchUp's.
            TOUCH_DOWN_ADD_TYPES = PairWithPosition.make(NUMBER,
                    PairWithPosition.make(NUMBER, LList.Empty,
                    "/tmp/1546436447841_0.25127203127219666-0/youngandroidproject/../src/valvadex/ai_emirato/EVA/Screen1.yail",
                    450865),
                    "/tmp/1546436447841_0.25127203127219666-0/youngandroidproject/../src/valvadex/ai_emirato/EVA/Screen1.yail",
                    450857);
            TOUCH_DOWN_DRAW_POINT_TYPES = PairWithPosition.make(NUMBER,
                    PairWithPosition.make(NUMBER, LList.Empty,
                    "/tmp/1546436447841_0.25127203127219666-0/youngandroidproject/../src/valvadex/ai_emirato/EVA/Screen1.yail",
                    450743),
                    "/tmp/1546436447841_0.25127203127219666-0/youngandroidproject/../src/valvadex/ai_emirato/EVA/Screen1.yail",
                    450735);
            DRAW_POINT = (SimpleSymbol) new SimpleSymbol("DrawPoint").readResolve();
            Y_PARAM = (SimpleSymbol) new SimpleSymbol("$y").readResolve();
            X_PARAM = (SimpleSymbol) new SimpleSymbol("$x").readResolve();
            DRAWING_CANVAS_TYPE = new FString("com.google.appinventor.components.runtime.Canvas");
            TEXT_ALIGNMENT = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
            HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            DRAWING_CANVAS_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Canvas");
            BTN_END_CLICK = (SimpleSymbol) new SimpleSymbol("btn_End$Click").readResolve();
            BTN_END_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            TWO = IntNum.make(2);
            END_COLOR = IntNum.make(new int[] {-65536, 0});
            BTN_END = (SimpleSymbol) new SimpleSymbol("btn_End").readResolve();
            BTN_END_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            BTN_SEND_CLICK = (SimpleSymbol) new SimpleSymbol("btn_Send$Click").readResolve();
            START_ACTIVITY = (SimpleSymbol) new SimpleSymbol("StartActivity").readResolve();
            // Six texts, one per piece of the mailto URI assembled in btn_Send$Click: address,
            // subject key, subject prefix, clock time, body key and the converted point data.
            MAILTO_JOIN_TYPES = PairWithPosition.make(TEXT,
                    PairWithPosition.make(TEXT,
                    PairWithPosition.make(TEXT,
                    PairWithPosition.make(TEXT,
                    PairWithPosition.make(TEXT,
                    PairWithPosition.make(TEXT, LList.Empty,
                    "/tmp/1546436447841_0.25127203127219666-0/youngandroidproject/../src/valvadex/ai_emirato/EVA/Screen1.yail",
                    328190),
                    "/tmp/1546436447841_0.25127203127219666-0/youngandroidproject/../src/valvadex/ai_emirato/EVA/Screen1.yail",
                    328185),
                    "/tmp/1546436447841_0.25127203127219666-0/youngandroidproject/../src/valvadex/ai_emirato/EVA/Screen1.yail",
                    328180),
                    "/tmp/1546436447841_0.25127203127219666-0/youngandroidproject/../src/valvadex/ai_emirato/EVA/Screen1.yail",
                    328175),
                    "/tmp/1546436447841_0.25127203127219666-0/youngandroidproject/../src/valvadex/ai_emirato/EVA/Screen1.yail",
                    328170),
                    "/tmp/1546436447841_0.25127203127219666-0/youngandroidproject/../src/valvadex/ai_emirato/EVA/Screen1.yail",
                    328164);
            // Three texts for replace all: the source data, the "." searched for and the "," put
            // in its place.
            REPLACE_ALL_TYPES = PairWithPosition.make(TEXT,
                    PairWithPosition.make(TEXT,
                    PairWithPosition.make(TEXT, LList.Empty,
                    "/tmp/1546436447841_0.25127203127219666-0/youngandroidproject/../src/valvadex/ai_emirato/EVA/Screen1.yail",
                    328140),
                    "/tmp/1546436447841_0.25127203127219666-0/youngandroidproject/../src/valvadex/ai_emirato/EVA/Screen1.yail",
                    328135),
                    "/tmp/1546436447841_0.25127203127219666-0/youngandroidproject/../src/valvadex/ai_emirato/EVA/Screen1.yail",
                    328129);
            SYSTEM_TIME = (SimpleSymbol) new SimpleSymbol("SystemTime").readResolve();
            CLOCK1 = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
            DATA_URI = (SimpleSymbol) new SimpleSymbol("DataUri").readResolve();
            ACTION = (SimpleSymbol) new SimpleSymbol("Action").readResolve();
            ACTIVITY_STARTER1 = (SimpleSymbol) new SimpleSymbol("ActivityStarter1").readResolve();
            BTN_SEND_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            SEND_COLOR = IntNum.make(new int[] {-16711936, 0});
            BTN_SEND = (SimpleSymbol) new SimpleSymbol("btn_Send").readResolve();
            BTN_SEND_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            BTN_CLEAR_CLICK = (SimpleSymbol) new SimpleSymbol("btn_Clear$Click").readResolve();
            // Two texts for joining "Dots " with the reset counter in btn_Clear$Click.
            CLEAR_DOTS_JOIN_TYPES = PairWithPosition.make(TEXT,
                    PairWithPosition.make(TEXT, LList.Empty,
                    "/tmp/1546436447841_0.25127203127219666-0/youngandroidproject/../src/valvadex/ai_emirato/EVA/Screen1.yail",
                    241914),
                    "/tmp/1546436447841_0.25127203127219666-0/youngandroidproject/../src/valvadex/ai_emirato/EVA/Screen1.yail",
                    241908);
            BTN_DOTS = (SimpleSymbol) new SimpleSymbol("btn_Dots").readResolve();
            CLEAR = (SimpleSymbol) new SimpleSymbol("Clear").readResolve();
            DRAWING_CANVAS = (SimpleSymbol) new SimpleSymbol("DrawingCanvas").readResolve();
            BTN_CLEAR_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            TEXT_PROPERTY = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            SHAPE = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
            ROW = (SimpleSymbol) new SimpleSymbol("Row").readResolve();
            HUNDRED = IntNum.make(100);
            FONT_BOLD = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
            COLUMN = (SimpleSymbol) new SimpleSymbol("Column").readResolve();
            CLEAR_COLOR = IntNum.make(new int[] {-256, 0});
            BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            BTN_CLEAR = (SimpleSymbol) new SimpleSymbol("btn_Clear").readResolve();
            BTN_CLEAR_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            TABLE_ARRANGEMENT1_TYPE = new FString("com.google.appinventor.components.runtime.TableArrangement");
            ONE = IntNum.make(1);
            ROWS = (SimpleSymbol) new SimpleSymbol("Rows").readResolve();
            // Size value given to the canvas height and width and to TableArrangement1's width; it
            // is passed through as a number for the runtime to coerce.
            FILL_PARENT = IntNum.make(-2);
            WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            THREE = IntNum.make(3);
            COLUMNS = (SimpleSymbol) new SimpleSymbol("Columns").readResolve();
            TABLE_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("TableArrangement1").readResolve();
            TABLE_ARRANGEMENT1_REPL_TYPE = new FString("com.google.appinventor.components.runtime.TableArrangement");
            BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            SCREEN1_BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("Screen1$BackPressed").readResolve();
            INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            SCREEN1_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
            CHECKED = (SimpleSymbol) new SimpleSymbol("Checked").readResolve();
            IMG_BACKGROUND = (SimpleSymbol) new SimpleSymbol("Img_Background").readResolve();
            // Three texts for the startup ShowMessageDialog: joined message, title and button
            // label.
            WELCOME_DIALOG_TYPES = PairWithPosition.make(TEXT,
                    PairWithPosition.make(TEXT,
                    PairWithPosition.make(TEXT, LList.Empty,
                    "/tmp/1546436447841_0.25127203127219666-0/youngandroidproject/../src/valvadex/ai_emirato/EVA/Screen1.yail",
                    102703),
                    "/tmp/1546436447841_0.25127203127219666-0/youngandroidproject/../src/valvadex/ai_emirato/EVA/Screen1.yail",
                    102698),
                    "/tmp/1546436447841_0.25127203127219666-0/youngandroidproject/../src/valvadex/ai_emirato/EVA/Screen1.yail",
                    102692);
            // Five texts, one per fragment of the welcome message chained in Screen1$Initialize.
            WELCOME_JOIN_TYPES = PairWithPosition.make(TEXT,
                    PairWithPosition.make(TEXT,
                    PairWithPosition.make(TEXT,
                    PairWithPosition.make(TEXT,
                    PairWithPosition.make(TEXT, LList.Empty,
                    "/tmp/1546436447841_0.25127203127219666-0/youngandroidproject/../src/valvadex/ai_emirato/EVA/Screen1.yail",
                    102662),
                    "/tmp/1546436447841_0.25127203127219666-0/youngandroidproject/../src/valvadex/ai_emirato/EVA/Screen1.yail",
                    102657),
                    "/tmp/1546436447841_0.25127203127219666-0/youngandroidproject/../src/valvadex/ai_emirato/EVA/Screen1.yail",
                    102652),
                    "/tmp/1546436447841_0.25127203127219666-0/youngandroidproject/../src/valvadex/ai_emirato/EVA/Screen1.yail",
                    102647),
                    "/tmp/1546436447841_0.25127203127219666-0/youngandroidproject/../src/valvadex/ai_emirato/EVA/Screen1.yail",
                    102641);
            SHOW_MESSAGE_DIALOG = (SimpleSymbol) new SimpleSymbol("ShowMessageDialog").readResolve();
            NOTIFIER1 = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
            TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            SHOW_STATUS_BAR = (SimpleSymbol) new SimpleSymbol("ShowStatusBar").readResolve();
            APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            ZERO = IntNum.make(0);
            G_COUNT = (SimpleSymbol) new SimpleSymbol("g$count").readResolve();
            // Type lists for the four nested joins in storeXYAddBody, each holding two texts. The
            // Y list joins nY with the newline, SPACE joins the space with that, X joins nX in
            // front, and DATA joins the existing EVAdata in front of the whole.
            STORE_XY_DATA_JOIN_TYPES2 = PairWithPosition.make(TEXT,
                    PairWithPosition.make(TEXT, LList.Empty,
                    "/tmp/1546436447841_0.25127203127219666-0/youngandroidproject/../src/valvadex/ai_emirato/EVA/Screen1.yail",
                    49552),
                    "/tmp/1546436447841_0.25127203127219666-0/youngandroidproject/../src/valvadex/ai_emirato/EVA/Screen1.yail",
                    49546);
            STORE_XY_X_JOIN_TYPES2 = PairWithPosition.make(TEXT,
                    PairWithPosition.make(TEXT, LList.Empty,
                    "/tmp/1546436447841_0.25127203127219666-0/youngandroidproject/../src/valvadex/ai_emirato/EVA/Screen1.yail",
                    49528),
                    "/tmp/1546436447841_0.25127203127219666-0/youngandroidproject/../src/valvadex/ai_emirato/EVA/Screen1.yail",
                    49522);
            STORE_XY_SPACE_JOIN_TYPES2 = PairWithPosition.make(TEXT,
                    PairWithPosition.make(TEXT, LList.Empty,
                    "/tmp/1546436447841_0.25127203127219666-0/youngandroidproject/../src/valvadex/ai_emirato/EVA/Screen1.yail",
                    49504),
                    "/tmp/1546436447841_0.25127203127219666-0/youngandroidproject/../src/valvadex/ai_emirato/EVA/Screen1.yail",
                    49498);
            STORE_XY_Y_JOIN_TYPES2 = PairWithPosition.make(TEXT,
                    PairWithPosition.make(TEXT, LList.Empty,
                    "/tmp/1546436447841_0.25127203127219666-0/youngandroidproject/../src/valvadex/ai_emirato/EVA/Screen1.yail",
                    49480),
                    "/tmp/1546436447841_0.25127203127219666-0/youngandroidproject/../src/valvadex/ai_emirato/EVA/Screen1.yail",
                    49474);
            // Type lists with the same shape and positions, used by storeXYBody.
            STORE_XY_DATA_JOIN_TYPES = PairWithPosition.make(TEXT,
                    PairWithPosition.make(TEXT, LList.Empty,
                    "/tmp/1546436447841_0.25127203127219666-0/youngandroidproject/../src/valvadex/ai_emirato/EVA/Screen1.yail",
                    49552),
                    "/tmp/1546436447841_0.25127203127219666-0/youngandroidproject/../src/valvadex/ai_emirato/EVA/Screen1.yail",
                    49546);
            STORE_XY_X_JOIN_TYPES = PairWithPosition.make(TEXT,
                    PairWithPosition.make(TEXT, LList.Empty,
                    "/tmp/1546436447841_0.25127203127219666-0/youngandroidproject/../src/valvadex/ai_emirato/EVA/Screen1.yail",
                    49528),
                    "/tmp/1546436447841_0.25127203127219666-0/youngandroidproject/../src/valvadex/ai_emirato/EVA/Screen1.yail",
                    49522);
            STORE_XY_SPACE_JOIN_TYPES = PairWithPosition.make(TEXT,
                    PairWithPosition.make(TEXT, LList.Empty,
                    "/tmp/1546436447841_0.25127203127219666-0/youngandroidproject/../src/valvadex/ai_emirato/EVA/Screen1.yail",
                    49504),
                    "/tmp/1546436447841_0.25127203127219666-0/youngandroidproject/../src/valvadex/ai_emirato/EVA/Screen1.yail",
                    49498);
            STORE_XY_Y_JOIN_TYPES = PairWithPosition.make(TEXT,
                    PairWithPosition.make(TEXT, LList.Empty,
                    "/tmp/1546436447841_0.25127203127219666-0/youngandroidproject/../src/valvadex/ai_emirato/EVA/Screen1.yail",
                    49480),
                    "/tmp/1546436447841_0.25127203127219666-0/youngandroidproject/../src/valvadex/ai_emirato/EVA/Screen1.yail",
                    49474);
            G_NY = (SimpleSymbol) new SimpleSymbol("g$nY").readResolve();
            G_NX = (SimpleSymbol) new SimpleSymbol("g$nX").readResolve();
            G_EVA_DATA = (SimpleSymbol) new SimpleSymbol("g$EVAdata").readResolve();
            P_STORE_XY = (SimpleSymbol) new SimpleSymbol("p$StoreXY").readResolve();
            G_LINE = (SimpleSymbol) new SimpleSymbol("g$Line").readResolve();
            G_IMG = (SimpleSymbol) new SimpleSymbol("g$Img").readResolve();
            G_EVA_DATA2 = (SimpleSymbol) new SimpleSymbol("g$EVAdata2").readResolve();
            G_IMAGE_PATH = (SimpleSymbol) new SimpleSymbol("g$ImagePath").readResolve();
            // Symbol of the *the-null-value* global that $define adds after all queued globals.
            THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            SCREEN1 = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Module body: registers globals, components and event handlers, either directly in the REPL or for $define
    public final void run(CallContext $ctx) throws Throwable {
        // $result receives the values that REPL-mode registrations write through
        // Values.writeValues. In non-REPL mode nothing is written here, because registrations are
        // only queued.
        Consumer $result = $ctx.consumer;
        // Loads the YAIL runtime module and runs it first, so that the runtime's static state,
        // including the REPL flag tested below, exists before any registration.
        Object runtimeModule = require.find("com.google.youngandroid.runtime");
        Runnable runnable;
        try {
            // If the runtime module is not Runnable, this raises WrongType, reported as a bad
            // argument to Runnable.run.
            runnable = (Runnable) runtimeModule;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
        }
        runnable.run();
        $Stdebug$Mnform$St = Boolean.FALSE;
        // The form environment is named after the form symbol, and the global one gets a
        // "-global-vars" suffix; both are made anew on each run.
        form$Mnenvironment = Environment.make(misc.symbol$To$String(SCREEN1));
        FString globalEnvName = strings.stringAppend(misc.symbol$To$String(SCREEN1), "-global-vars");
        global$Mnvar$Mnenvironment = Environment.make(globalEnvName == null ? null : globalEnvName.toString());
        // Cleared here and set again by $define once run has returned.
        Screen1 = null;
        form$Mnname$Mnsymbol = SCREEN1;
        // All four queues restart empty, so entries from any earlier run are dropped before this
        // run queues its own.
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        global$Mnvars$Mnto$Mncreate = LList.Empty;
        form$Mndo$Mnafter$Mncreation = LList.Empty;
        Object runtimeModule2 = require.find("com.google.youngandroid.runtime");
        Runnable runnable2;
        try {
            runnable2 = (Runnable) runtimeModule2;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule2);
        }
        runnable2.run();
        // Each registration below branches on the runtime's REPL flag. In REPL mode the value is
        // bound or the property set at once and the result written to $result; otherwise the same
        // work is queued for $define. Only one branch runs in a given mode, so both must stay
        // equivalent.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(G_IMAGE_PATH, ""), $result);
        } else {
            // Queued globals are evaluated by $define in this order: ImagePath, EVAdata2, Img,
            // Line, StoreXY, count, EVAdata, nX, nY.
            addToGlobalVars(G_IMAGE_PATH, imagePathThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(G_EVA_DATA2, ""), $result);
        } else {
            addToGlobalVars(G_EVA_DATA2, evaData2Thunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(G_IMG, Boolean.FALSE), $result);
        } else {
            addToGlobalVars(G_IMG, imgThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Line starts TRUE, so drags draw connected segments until btn_Dots switches to dot
            // mode.
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(G_LINE, Boolean.TRUE), $result);
        } else {
            addToGlobalVars(G_LINE, lineDotsThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In REPL mode StoreXY is bound to the storeXYProc procedure itself. The canvas
            // handlers later apply whatever this global holds, with no arguments.
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(P_STORE_XY, storeXYProc), $result);
        } else {
            addToGlobalVars(P_STORE_XY, storeXYThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // count starts at 0 and grows by one per touch-down, per drag step and per touch-up.
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(G_COUNT, ZERO), $result);
        } else {
            addToGlobalVars(G_COUNT, countThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(G_EVA_DATA, ""), $result);
        } else {
            addToGlobalVars(G_EVA_DATA, evaDataThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(G_NX, ZERO), $result);
        } else {
            addToGlobalVars(G_NX, nXThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(G_NY, ZERO), $result);
        } else {
            addToGlobalVars(G_NY, nYThunk);
        }
        // Screen properties: the app name, a hidden status bar and the title. The non-REPL path
        // wraps the same three settings in a Promise, which $define forces before any component
        // exists.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(SCREEN1, APP_NAME, "EVA", TEXT);
            runtime.setAndCoerceProperty$Ex(SCREEN1, SHOW_STATUS_BAR, Boolean.FALSE, BOOLEAN);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(SCREEN1, TITLE, "EVA - Marco Verdi", TEXT), $result);
        } else {
            addToFormDoAfterCreation(new Promise(afterCreationThunk));
        }
        // Each handler is bound under its component$Event symbol, and its event is queued as a
        // (component . event) pair. dispatchEvent later finds the handler again through that same
        // symbol.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SCREEN1_INITIALIZE, Screen1$Initialize);
        } else {
            addToFormEnvironment(SCREEN1_INITIALIZE, Screen1$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1",
                    "Initialize");
        } else {
            addToEvents(SCREEN1, INITIALIZE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SCREEN1_BACK_PRESSED, Screen1$BackPressed);
        } else {
            addToFormEnvironment(SCREEN1_BACK_PRESSED, Screen1$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1",
                    "BackPressed");
        } else {
            addToEvents(SCREEN1, BACK_PRESSED);
        }
        // Components are registered container first, with TableArrangement1 ahead of its three
        // buttons. $define creates them in this order and looks each container up in the form
        // environment.
        TableArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, TABLE_ARRANGEMENT1_REPL_TYPE, TABLE_ARRANGEMENT1,
                    table1Init), $result);
        } else {
            // A queued descriptor is (container type name init). The init procedure is applied by
            // $define only after every component exists.
            addToComponents(SCREEN1, TABLE_ARRANGEMENT1_TYPE, TABLE_ARRANGEMENT1, table1AddInit);
        }
        btn_Clear = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(TABLE_ARRANGEMENT1, BTN_CLEAR_REPL_TYPE, BTN_CLEAR,
                    clearInit), $result);
        } else {
            addToComponents(TABLE_ARRANGEMENT1, BTN_CLEAR_TYPE, BTN_CLEAR, clearAddInit);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BTN_CLEAR_CLICK, btn_Clear$Click);
        } else {
            addToFormEnvironment(BTN_CLEAR_CLICK, btn_Clear$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "btn_Clear",
                    "Click");
        } else {
            addToEvents(BTN_CLEAR, CLICK);
        }
        btn_Send = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(TABLE_ARRANGEMENT1, BTN_SEND_REPL_TYPE, BTN_SEND,
                    sendInit), $result);
        } else {
            addToComponents(TABLE_ARRANGEMENT1, BTN_SEND_TYPE, BTN_SEND, sendAddInit);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BTN_SEND_CLICK, btn_Send$Click);
        } else {
            addToFormEnvironment(BTN_SEND_CLICK, btn_Send$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "btn_Send",
                    "Click");
        } else {
            addToEvents(BTN_SEND, CLICK);
        }
        btn_End = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(TABLE_ARRANGEMENT1, BTN_END_REPL_TYPE, BTN_END, endInit),
                    $result);
        } else {
            addToComponents(TABLE_ARRANGEMENT1, BTN_END_TYPE, BTN_END, endAddInit);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BTN_END_CLICK, btn_End$Click);
        } else {
            addToFormEnvironment(BTN_END_CLICK, btn_End$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "btn_End",
                    "Click");
        } else {
            addToEvents(BTN_END, CLICK);
        }
        // The canvas sits directly on the form and registers three events: TouchDown, Dragged and
        // TouchUp.
        DrawingCanvas = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, DRAWING_CANVAS_REPL_TYPE, DRAWING_CANVAS,
                    canvasInit), $result);
        } else {
            addToComponents(SCREEN1, DRAWING_CANVAS_TYPE, DRAWING_CANVAS, canvasAddInit);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(DRAWING_CANVAS_TOUCH_DOWN, DrawingCanvas$TouchDown);
        } else {
            addToFormEnvironment(DRAWING_CANVAS_TOUCH_DOWN, DrawingCanvas$TouchDown);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "DrawingCanvas", "TouchDown");
        } else {
            addToEvents(DRAWING_CANVAS, TOUCH_DOWN);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(DRAWING_CANVAS_DRAGGED, DrawingCanvas$Dragged);
        } else {
            addToFormEnvironment(DRAWING_CANVAS_DRAGGED, DrawingCanvas$Dragged);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "DrawingCanvas", "Dragged");
        } else {
            addToEvents(DRAWING_CANVAS, DRAGGED);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(DRAWING_CANVAS_TOUCH_UP, DrawingCanvas$TouchUp);
        } else {
            addToFormEnvironment(DRAWING_CANVAS_TOUCH_UP, DrawingCanvas$TouchUp);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "DrawingCanvas", "TouchUp");
        } else {
            addToEvents(DRAWING_CANVAS, TOUCH_UP);
        }
        // TableArrangement2 is registered before btn_Line, btn_Dots, ImagePicker1 and
        // Img_Background, all of which it contains.
        TableArrangement2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, TABLE_ARRANGEMENT2_REPL_TYPE, TABLE_ARRANGEMENT2,
                    table2Init), $result);
        } else {
            addToComponents(SCREEN1, TABLE_ARRANGEMENT2_TYPE, TABLE_ARRANGEMENT2, table2AddInit);
        }
        btn_Line = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(TABLE_ARRANGEMENT2, BTN_LINE_REPL_TYPE, BTN_LINE,
                    lineBtnInit), $result);
        } else {
            addToComponents(TABLE_ARRANGEMENT2, BTN_LINE_TYPE, BTN_LINE, lineBtnAddInit);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BTN_LINE_CLICK, btn_Line$Click);
        } else {
            addToFormEnvironment(BTN_LINE_CLICK, btn_Line$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "btn_Line",
                    "Click");
        } else {
            addToEvents(BTN_LINE, CLICK);
        }
        btn_Dots = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(TABLE_ARRANGEMENT2, BTN_DOTS_REPL_TYPE, BTN_DOTS,
                    dotsInit), $result);
        } else {
            addToComponents(TABLE_ARRANGEMENT2, BTN_DOTS_TYPE, BTN_DOTS, dotsAddInit);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BTN_DOTS_CLICK, btn_Dots$Click);
        } else {
            addToFormEnvironment(BTN_DOTS_CLICK, btn_Dots$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "btn_Dots",
                    "Click");
        } else {
            addToEvents(BTN_DOTS, CLICK);
        }
        ImagePicker1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(TABLE_ARRANGEMENT2, IMAGE_PICKER1_REPL_TYPE, IMAGE_PICKER1,
                    pickerInit), $result);
        } else {
            addToComponents(TABLE_ARRANGEMENT2, IMAGE_PICKER1_TYPE, IMAGE_PICKER1, pickerAddInit);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(IMAGE_PICKER1_AFTER_PICKING, ImagePicker1$AfterPicking);
        } else {
            addToFormEnvironment(IMAGE_PICKER1_AFTER_PICKING, ImagePicker1$AfterPicking);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "ImagePicker1", "AfterPicking");
        } else {
            addToEvents(IMAGE_PICKER1, AFTER_PICKING);
        }
        Img_Background = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(TABLE_ARRANGEMENT2, IMG_BACKGROUND_REPL_TYPE,
                    IMG_BACKGROUND, bgInit), $result);
        } else {
            addToComponents(TABLE_ARRANGEMENT2, IMG_BACKGROUND_TYPE, IMG_BACKGROUND, bgAddInit);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(IMG_BACKGROUND_CHANGED, Img_Background$Changed);
        } else {
            addToFormEnvironment(IMG_BACKGROUND_CHANGED, Img_Background$Changed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "Img_Background", "Changed");
        } else {
            addToEvents(IMG_BACKGROUND, CHANGED);
        }
        // Non-visible components get FALSE instead of an init procedure, and $define's property
        // pass skips that value.
        File1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, FILE1_REPL_TYPE, FILE1, Boolean.FALSE), $result);
        } else {
            addToComponents(SCREEN1, FILE1_TYPE, FILE1, Boolean.FALSE);
        }
        ActivityStarter1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, ACTIVITY_STARTER1_REPL_TYPE, ACTIVITY_STARTER1,
                    Boolean.FALSE), $result);
        } else {
            addToComponents(SCREEN1, ACTIVITY_STARTER1_TYPE, ACTIVITY_STARTER1, Boolean.FALSE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(ACTIVITY_STARTER1_AFTER_ACTIVITY, ActivityStarter1$AfterActivity);
        } else {
            addToFormEnvironment(ACTIVITY_STARTER1_AFTER_ACTIVITY, ActivityStarter1$AfterActivity);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "ActivityStarter1", "AfterActivity");
        } else {
            addToEvents(ACTIVITY_STARTER1, AFTER_ACTIVITY);
        }
        Notifier1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, NOTIFIER1_REPL_TYPE, NOTIFIER1, Boolean.FALSE),
                    $result);
        } else {
            addToComponents(SCREEN1, NOTIFIER1_TYPE, NOTIFIER1, Boolean.FALSE);
        }
        Clock1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, CLOCK1_REPL_TYPE, CLOCK1, Boolean.FALSE), $result);
        } else {
            addToComponents(SCREEN1, CLOCK1_TYPE, CLOCK1, Boolean.FALSE);
        }
        runtime.initRuntime();
    }

    /**
     * Empty text, the same initial value that run binds to ImagePath in REPL mode.
     */
    static String imagePathValue() {
        return "";
    }

    /**
     * Empty text, matching the REPL-mode initial value of EVAdata2 in run.
     */
    static String evaData2Value() {
        return "";
    }

    // Appends "nX nY\n" to the global EVAdata text
    static Object storeXYBody() throws Throwable {
        // Builds the appended text with four nested joins from the inside out, then stores it back
        // through addGlobalVarToCurrentFormEnvironment, which replaces the old binding. Globals
        // that are not yet bound read as the runtime's null value. Example: with EVAdata empty, nX
        // holding 12 and nY holding 34, the text becomes "12 34" followed by a newline, and a
        // second call adds another such line below it.
        return runtime.addGlobalVarToCurrentFormEnvironment(G_EVA_DATA,
                runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_EVA_DATA, runtime.$Stthe$Mnnull$Mnvalue$St),
                runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_NX, runtime.$Stthe$Mnnull$Mnvalue$St),
                runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2(" ",
                runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_NY, runtime.$Stthe$Mnnull$Mnvalue$St),
                "\n"), STORE_XY_Y_JOIN_TYPES, "join")), STORE_XY_SPACE_JOIN_TYPES, "join")), STORE_XY_X_JOIN_TYPES,
                "join")), STORE_XY_DATA_JOIN_TYPES, "join"));
    }

    /**
     * Returns the procedure object itself rather than the result of a call, so the StoreXY global
     * holds something the handlers can apply.
     */
    static Procedure storeXYProcValue() {
        return storeXYAddProc;
    }

    /**
     * Performs the same append as storeXYBody, using the *_TYPES2 lists, and returns the result of
     * the outer assignment to its caller.
     */
    static Object storeXYAddBody() throws Throwable {
        return runtime.addGlobalVarToCurrentFormEnvironment(G_EVA_DATA,
                runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_EVA_DATA, runtime.$Stthe$Mnnull$Mnvalue$St),
                runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_NX, runtime.$Stthe$Mnnull$Mnvalue$St),
                runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2(" ",
                runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_NY, runtime.$Stthe$Mnnull$Mnvalue$St),
                "\n"), STORE_XY_Y_JOIN_TYPES2, "join")), STORE_XY_SPACE_JOIN_TYPES2, "join")), STORE_XY_X_JOIN_TYPES2,
                "join")), STORE_XY_DATA_JOIN_TYPES2, "join"));
    }

    /**
     * The initial values for count, EVAdata, nX and nY below mirror the REPL-mode values in run:
     * zero, empty text, zero and zero.
     */
    static IntNum countValue() {
        return ZERO;
    }

    static String evaDataValue() {
        return "";
    }

    static IntNum nxValue() {
        return ZERO;
    }

    static IntNum nyValue() {
        return ZERO;
    }

    /**
     * Applies the same three screen settings as run's REPL branch; only the title step's result is
     * returned.
     */
    static Object afterCreationBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SCREEN1, APP_NAME, "EVA", TEXT);
        runtime.setAndCoerceProperty$Ex(SCREEN1, SHOW_STATUS_BAR, Boolean.FALSE, BOOLEAN);
        return runtime.setAndCoerceProperty$Ex(SCREEN1, TITLE, "EVA - Marco Verdi", TEXT);
    }

    /**
     * Shows the welcome dialog and then makes sure the Display checkbox starts unchecked before
     * any image exists.
     */
    public Object Screen1$Initialize() throws Throwable {
        runtime.setThisForm();
        // list1 makes the first pair, and chain4 appends four more items in place, giving a
        // five-piece list that matches WELCOME_JOIN_TYPES. chain4's return value, the last pair,
        // is not needed here.
        Pair messageParts = LList.list1("Disegna un cerchio ");
        LList.chain4(messageParts, "ed invialo a ", "sender@mail.example ", "successivamente", "riceverai l'elaborato.");
        // The joined message, the title and the button label are the three arguments, matching
        // WELCOME_DIALOG_TYPES.
        runtime.callComponentMethod(NOTIFIER1, SHOW_MESSAGE_DIALOG,
                LList.list3(runtime.callYailPrimitive(strings.string$Mnappend, messageParts, WELCOME_JOIN_TYPES, "join"),
                "EVA", "Ok"), WELCOME_DIALOG_TYPES);
        return runtime.setAndCoerceProperty$Ex(IMG_BACKGROUND, CHECKED, Boolean.FALSE, BOOLEAN);
    }

    /**
     * Back closes the whole application, through the same primitive that btn_End$Click calls.
     */
    public Object Screen1$BackPressed() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
    }

    /**
     * Three columns and one row hold btn_Clear, btn_Send and btn_End, placed at columns 0, 1 and 2
     * of row 0.
     */
    static Object tableArrangement1Props() throws Throwable {
        runtime.setAndCoerceProperty$Ex(TABLE_ARRANGEMENT1, COLUMNS, THREE, NUMBER);
        runtime.setAndCoerceProperty$Ex(TABLE_ARRANGEMENT1, WIDTH, FILL_PARENT, NUMBER);
        return runtime.setAndCoerceProperty$Ex(TABLE_ARRANGEMENT1, ROWS, ONE, NUMBER);
    }

    /**
     * Same three settings as tableArrangement1Props.
     */
    static Object tableArrangement1AddProps() throws Throwable {
        runtime.setAndCoerceProperty$Ex(TABLE_ARRANGEMENT1, COLUMNS, THREE, NUMBER);
        runtime.setAndCoerceProperty$Ex(TABLE_ARRANGEMENT1, WIDTH, FILL_PARENT, NUMBER);
        return runtime.setAndCoerceProperty$Ex(TABLE_ARRANGEMENT1, ROWS, ONE, NUMBER);
    }

    /**
     * Places Clear at row 0, column 0, with bold text, width 100, shape 1 and the CLEAR_COLOR
     * background.
     */
    static Object clearProps() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BTN_CLEAR, BACKGROUND_COLOR, CLEAR_COLOR, NUMBER);
        runtime.setAndCoerceProperty$Ex(BTN_CLEAR, COLUMN, ZERO, NUMBER);
        runtime.setAndCoerceProperty$Ex(BTN_CLEAR, FONT_BOLD, Boolean.TRUE, BOOLEAN);
        runtime.setAndCoerceProperty$Ex(BTN_CLEAR, WIDTH, HUNDRED, NUMBER);
        runtime.setAndCoerceProperty$Ex(BTN_CLEAR, ROW, ZERO, NUMBER);
        runtime.setAndCoerceProperty$Ex(BTN_CLEAR, SHAPE, ONE, NUMBER);
        return runtime.setAndCoerceProperty$Ex(BTN_CLEAR, TEXT_PROPERTY, "Clear", TEXT);
    }

    static Object clearAddProps() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BTN_CLEAR, BACKGROUND_COLOR, CLEAR_COLOR, NUMBER);
        runtime.setAndCoerceProperty$Ex(BTN_CLEAR, COLUMN, ZERO, NUMBER);
        runtime.setAndCoerceProperty$Ex(BTN_CLEAR, FONT_BOLD, Boolean.TRUE, BOOLEAN);
        runtime.setAndCoerceProperty$Ex(BTN_CLEAR, WIDTH, HUNDRED, NUMBER);
        runtime.setAndCoerceProperty$Ex(BTN_CLEAR, ROW, ZERO, NUMBER);
        runtime.setAndCoerceProperty$Ex(BTN_CLEAR, SHAPE, ONE, NUMBER);
        return runtime.setAndCoerceProperty$Ex(BTN_CLEAR, TEXT_PROPERTY, "Clear", TEXT);
    }

    /**
     * Resets the drawing. It wipes the canvas, sets count to 0 and empties EVAdata, then relabels
     * btn_Dots from the new count, so the label reads "Dots 0". nX, nY, Line and any background
     * image keep their values.
     */
    public Object btn_Clear$Click() throws Throwable {
        runtime.setThisForm();
        runtime.callComponentMethod(DRAWING_CANVAS, CLEAR, LList.Empty, LList.Empty);
        runtime.addGlobalVarToCurrentFormEnvironment(G_COUNT, ZERO);
        runtime.addGlobalVarToCurrentFormEnvironment(G_EVA_DATA, "");
        return runtime.setAndCoerceProperty$Ex(BTN_DOTS, TEXT_PROPERTY,
                runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2("Dots ",
                runtime.lookupGlobalVarInCurrentFormEnvironment(G_COUNT, runtime.$Stthe$Mnnull$Mnvalue$St)),
                CLEAR_DOTS_JOIN_TYPES, "join"), TEXT);
    }

    /**
     * Places Send at row 0, column 1, bold and 100 wide, between Clear and Exit.
     */
    static Object sendProps() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BTN_SEND, BACKGROUND_COLOR, SEND_COLOR, NUMBER);
        runtime.setAndCoerceProperty$Ex(BTN_SEND, COLUMN, ONE, NUMBER);
        runtime.setAndCoerceProperty$Ex(BTN_SEND, FONT_BOLD, Boolean.TRUE, BOOLEAN);
        runtime.setAndCoerceProperty$Ex(BTN_SEND, WIDTH, HUNDRED, NUMBER);
        runtime.setAndCoerceProperty$Ex(BTN_SEND, ROW, ZERO, NUMBER);
        runtime.setAndCoerceProperty$Ex(BTN_SEND, SHAPE, ONE, NUMBER);
        return runtime.setAndCoerceProperty$Ex(BTN_SEND, TEXT_PROPERTY, "Send", TEXT);
    }

    static Object sendAddProps() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BTN_SEND, BACKGROUND_COLOR, SEND_COLOR, NUMBER);
        runtime.setAndCoerceProperty$Ex(BTN_SEND, COLUMN, ONE, NUMBER);
        runtime.setAndCoerceProperty$Ex(BTN_SEND, FONT_BOLD, Boolean.TRUE, BOOLEAN);
        runtime.setAndCoerceProperty$Ex(BTN_SEND, WIDTH, HUNDRED, NUMBER);
        runtime.setAndCoerceProperty$Ex(BTN_SEND, ROW, ZERO, NUMBER);
        runtime.setAndCoerceProperty$Ex(BTN_SEND, SHAPE, ONE, NUMBER);
        return runtime.setAndCoerceProperty$Ex(BTN_SEND, TEXT_PROPERTY, "Send", TEXT);
    }

    // Opens the mail client with the collected points (decimal points replaced by commas) as body
    public Object btn_Send$Click() throws Throwable {
        runtime.setThisForm();
        // A VIEW action with a mailto data URI leaves the choice of mail app to the system.
        runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER1, ACTION, "android.intent.action.VIEW", TEXT);
        // list1, then chain4, then chain1 extend one list in place to six pieces matching
        // MAILTO_JOIN_TYPES; chain1 attaches to the last pair that chain4 returns. The clock's
        // SystemTime puts the current time into each subject. Example: EVAdata "1.5 2" with a
        // newline becomes "1,5 2" with a newline in the body.
        Pair uriParts = LList.list1("mailto:sender@mail.example");
        LList.chain1(LList.chain4(uriParts, " ?subject=", "Invio dati per elaborazione EVA - ",
                runtime.callComponentMethod(CLOCK1, SYSTEM_TIME, LList.Empty, LList.Empty), " &body="),
                runtime.callYailPrimitive(runtime.string$Mnreplace$Mnall,
                LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(G_EVA_DATA, runtime.$Stthe$Mnnull$Mnvalue$St),
                ".", ","), REPLACE_ALL_TYPES, "replace all"));
        runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER1, DATA_URI, runtime.callYailPrimitive(strings.string$Mnappend,
                uriParts, MAILTO_JOIN_TYPES, "join"), TEXT);
        // The outcome arrives later through ActivityStarter1$AfterActivity, which run registered.
        runtime.callComponentMethod(ACTIVITY_STARTER1, START_ACTIVITY, LList.Empty, LList.Empty);
        // count and EVAdata are reset right after the intent is started, whatever the mail app
        // then does. The canvas and the btn_Dots label keep their contents until Clear or the next
        // drag.
        runtime.addGlobalVarToCurrentFormEnvironment(G_COUNT, ZERO);
        return runtime.addGlobalVarToCurrentFormEnvironment(G_EVA_DATA, "");
    }

    /**
     * Exit sits at row 0, column 2 with the END_COLOR background and, unlike Clear and Send, no
     * bold or shape setting.
     */
    static Object endProps() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BTN_END, BACKGROUND_COLOR, END_COLOR, NUMBER);
        runtime.setAndCoerceProperty$Ex(BTN_END, COLUMN, TWO, NUMBER);
        runtime.setAndCoerceProperty$Ex(BTN_END, WIDTH, HUNDRED, NUMBER);
        runtime.setAndCoerceProperty$Ex(BTN_END, ROW, ZERO, NUMBER);
        return runtime.setAndCoerceProperty$Ex(BTN_END, TEXT_PROPERTY, "Exit", TEXT);
    }

    static Object endAddProps() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BTN_END, BACKGROUND_COLOR, END_COLOR, NUMBER);
        runtime.setAndCoerceProperty$Ex(BTN_END, COLUMN, TWO, NUMBER);
        runtime.setAndCoerceProperty$Ex(BTN_END, WIDTH, HUNDRED, NUMBER);
        runtime.setAndCoerceProperty$Ex(BTN_END, ROW, ZERO, NUMBER);
        return runtime.setAndCoerceProperty$Ex(BTN_END, TEXT_PROPERTY, "Exit", TEXT);
    }

    /**
     * Exit closes the application through the same primitive as Screen1$BackPressed.
     */
    public Object btn_End$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
    }

    /**
     * The canvas takes the FILL_PARENT size in both directions, with text alignment 0.
     */
    static Object canvasProps() throws Throwable {
        runtime.setAndCoerceProperty$Ex(DRAWING_CANVAS, HEIGHT, FILL_PARENT, NUMBER);
        runtime.setAndCoerceProperty$Ex(DRAWING_CANVAS, WIDTH, FILL_PARENT, NUMBER);
        return runtime.setAndCoerceProperty$Ex(DRAWING_CANVAS, TEXT_ALIGNMENT, ZERO, NUMBER);
    }

    static Object canvasAddProps() throws Throwable {
        runtime.setAndCoerceProperty$Ex(DRAWING_CANVAS, HEIGHT, FILL_PARENT, NUMBER);
        runtime.setAndCoerceProperty$Ex(DRAWING_CANVAS, WIDTH, FILL_PARENT, NUMBER);
        return runtime.setAndCoerceProperty$Ex(DRAWING_CANVAS, TEXT_ALIGNMENT, ZERO, NUMBER);
    }

    /**
     * Receives the touch position. sanitizeComponentData converts the raw event values before
     * anything uses them.
     */
    public Object DrawingCanvas$TouchDown(Object $x, Object $y) throws Throwable {
        Object x = runtime.sanitizeComponentData($x);
        Object y = runtime.sanitizeComponentData($y);
        runtime.setThisForm();
        // A sanitized value that is a java.lang.Package counts as unbound. The code signals an
        // "Unbound Variable" runtime error naming $x and, if signalRuntimeError returns, uses its
        // result as x; y gets the same check below.
        if (x instanceof Package) {
            x = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(X_PARAM), " is not bound in the current context"),
                    "Unbound Variable");
        }
        // nX and nY are stored before drawing, because DrawPoint and StoreXY both read the globals
        // rather than the local values.
        runtime.addGlobalVarToCurrentFormEnvironment(G_NX, x);
        runtime.addGlobalVarToCurrentFormEnvironment(G_NY,
                y instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Y_PARAM), " is not bound in the current context"), "Unbound Variable")
                : y);
        runtime.callComponentMethod(DRAWING_CANVAS, DRAW_POINT,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_NX, runtime.$Stthe$Mnnull$Mnvalue$St),
                runtime.lookupGlobalVarInCurrentFormEnvironment(G_NY, runtime.$Stthe$Mnnull$Mnvalue$St)),
                TOUCH_DOWN_DRAW_POINT_TYPES);
        // StoreXY takes no arguments and appends the current nX and nY, so it must run after both
        // are set. Example: a touch at (12, 34) on an empty EVAdata leaves the single line "12
        // 34".
        Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(P_STORE_XY,
                runtime.$Stthe$Mnnull$Mnvalue$St));
        // count rises by one per touch-down. The btn_Dots label is not refreshed here, only in
        // Dragged and in Clear.
        return runtime.addGlobalVarToCurrentFormEnvironment(G_COUNT,
                runtime.callYailPrimitive(AddOp.$Pl,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_COUNT, runtime.$Stthe$Mnnull$Mnvalue$St),
                ONE), TOUCH_DOWN_ADD_TYPES, "+"));
    }

    /**
     * Called for each drag step with the start point, the previous point, the current point and a
     * sprite flag. Only the previous and current points feed the drawing, but every argument is
     * still sanitized.
     */
    public Object DrawingCanvas$Dragged(Object $startX, Object $startY, Object $prevX, Object $prevY, Object $currentX,
            Object $currentY, Object $draggedAnySprite) throws Throwable {
        runtime.sanitizeComponentData($startX);
        runtime.sanitizeComponentData($startY);
        Object prevX = runtime.sanitizeComponentData($prevX);
        Object prevY = runtime.sanitizeComponentData($prevY);
        Object currentX = runtime.sanitizeComponentData($currentX);
        Object currentY = runtime.sanitizeComponentData($currentY);
        runtime.sanitizeComponentData($draggedAnySprite);
        runtime.setThisForm();
        // The current coordinates get the same unbound check as in TouchDown before they are
        // stored in nX and nY.
        if (currentX instanceof Package) {
            currentX = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(CURRENT_X_PARAM), " is not bound in the current context"),
                    "Unbound Variable");
        }
        runtime.addGlobalVarToCurrentFormEnvironment(G_NX, currentX);
        if (currentY instanceof Package) {
            currentY = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(CURRENT_Y_PARAM), " is not bound in the current context"),
                    "Unbound Variable");
        }
        runtime.addGlobalVarToCurrentFormEnvironment(G_NY, currentY);
        // Any Line value other than FALSE selects line mode, which draws a segment from the
        // event's previous point to the stored current point. In dot mode only the current point
        // is drawn.
        if (runtime.lookupGlobalVarInCurrentFormEnvironment(G_LINE, runtime.$Stthe$Mnnull$Mnvalue$St) != Boolean.FALSE) {
            // The previous coordinates are checked only in line mode, where DrawLine needs them.
            if (prevX instanceof Package) {
                prevX = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                        runtime.getDisplayRepresentation(PREV_X_PARAM), " is not bound in the current context"),
                        "Unbound Variable");
            }
            if (prevY instanceof Package) {
                prevY = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                        runtime.getDisplayRepresentation(PREV_Y_PARAM), " is not bound in the current context"),
                        "Unbound Variable");
            }
            runtime.callComponentMethod(DRAWING_CANVAS, DRAW_LINE,
                    LList.list4(prevX, prevY,
                    runtime.lookupGlobalVarInCurrentFormEnvironment(G_NX, runtime.$Stthe$Mnnull$Mnvalue$St),
                    runtime.lookupGlobalVarInCurrentFormEnvironment(G_NY, runtime.$Stthe$Mnnull$Mnvalue$St)),
                    DRAGGED_DRAW_LINE_TYPES);
        } else {
            runtime.callComponentMethod(DRAWING_CANVAS, DRAW_POINT,
                    LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_NX, runtime.$Stthe$Mnnull$Mnvalue$St),
                    runtime.lookupGlobalVarInCurrentFormEnvironment(G_NY, runtime.$Stthe$Mnnull$Mnvalue$St)),
                    DRAGGED_DRAW_POINT_TYPES);
        }
        // Example: a touch-down followed by three drag steps gives count 4, so after the last drag
        // the label reads "Dots 4".
        runtime.addGlobalVarToCurrentFormEnvironment(G_COUNT,
                runtime.callYailPrimitive(AddOp.$Pl,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_COUNT, runtime.$Stthe$Mnnull$Mnvalue$St),
                ONE), DRAGGED_ADD_TYPES, "+"));
        // The label counts every sample taken so far, including the touch-down, because all
        // handlers share the one counter.
        runtime.setAndCoerceProperty$Ex(BTN_DOTS, TEXT_PROPERTY,
                runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2("Dots ",
                runtime.lookupGlobalVarInCurrentFormEnvironment(G_COUNT, runtime.$Stthe$Mnnull$Mnvalue$St)),
                DRAGGED_DOTS_JOIN_TYPES, "join"), TEXT);
        // Each drag step appends its current point to EVAdata after the label update, and the
        // handler returns StoreXY's result.
        return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(P_STORE_XY,
                runtime.$Stthe$Mnnull$Mnvalue$St));
    }

    /**
     * Mirrors TouchDown: the lift position is stored, drawn as a point, appended and counted. A
     * tap without movement therefore adds two lines to EVAdata and raises count by 2.
     */
    public Object DrawingCanvas$TouchUp(Object $x, Object $y) throws Throwable {
        Object x = runtime.sanitizeComponentData($x);
        Object y = runtime.sanitizeComponentData($y);
        runtime.setThisForm();
        if (x instanceof Package) {
            x = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(X_PARAM), " is not bound in the current context"),
                    "Unbound Variable");
        }
        runtime.addGlobalVarToCurrentFormEnvironment(G_NX, x);
        runtime.addGlobalVarToCurrentFormEnvironment(G_NY,
                y instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Y_PARAM), " is not bound in the current context"), "Unbound Variable")
                : y);
        runtime.callComponentMethod(DRAWING_CANVAS, DRAW_POINT,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_NX, runtime.$Stthe$Mnnull$Mnvalue$St),
                runtime.lookupGlobalVarInCurrentFormEnvironment(G_NY, runtime.$Stthe$Mnnull$Mnvalue$St)),
                TOUCH_UP_DRAW_POINT_TYPES);
        Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(P_STORE_XY,
                runtime.$Stthe$Mnnull$Mnvalue$St));
        return runtime.addGlobalVarToCurrentFormEnvironment(G_COUNT,
                runtime.callYailPrimitive(AddOp.$Pl,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_COUNT, runtime.$Stthe$Mnnull$Mnvalue$St),
                ONE), TOUCH_UP_ADD_TYPES, "+"));
    }

    /**
     * Four columns and a height of 50 for the mode buttons, the picker and the Display checkbox.
     */
    static Object table2Props() throws Throwable {
        runtime.setAndCoerceProperty$Ex(TABLE_ARRANGEMENT2, COLUMNS, FOUR, NUMBER);
        return runtime.setAndCoerceProperty$Ex(TABLE_ARRANGEMENT2, HEIGHT, FIFTY, NUMBER);
    }

    static Object table2AddProps() throws Throwable {
        runtime.setAndCoerceProperty$Ex(TABLE_ARRANGEMENT2, COLUMNS, FOUR, NUMBER);
        return runtime.setAndCoerceProperty$Ex(TABLE_ARRANGEMENT2, HEIGHT, FIFTY, NUMBER);
    }

    /**
     * Places Line at row 0, column 0, only 50 wide, while Dots gets 100.
     */
    static Object lineProps() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BTN_LINE, BACKGROUND_COLOR, LINE_COLOR, NUMBER);
        runtime.setAndCoerceProperty$Ex(BTN_LINE, COLUMN, ZERO, NUMBER);
        runtime.setAndCoerceProperty$Ex(BTN_LINE, WIDTH, FIFTY, NUMBER);
        runtime.setAndCoerceProperty$Ex(BTN_LINE, ROW, ZERO, NUMBER);
        return runtime.setAndCoerceProperty$Ex(BTN_LINE, TEXT_PROPERTY, "Line", TEXT);
    }

    static Object lineAddProps() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BTN_LINE, BACKGROUND_COLOR, LINE_COLOR, NUMBER);
        runtime.setAndCoerceProperty$Ex(BTN_LINE, COLUMN, ZERO, NUMBER);
        runtime.setAndCoerceProperty$Ex(BTN_LINE, WIDTH, FIFTY, NUMBER);
        runtime.setAndCoerceProperty$Ex(BTN_LINE, ROW, ZERO, NUMBER);
        return runtime.setAndCoerceProperty$Ex(BTN_LINE, TEXT_PROPERTY, "Line", TEXT);
    }

    /**
     * Switches Dragged to line mode; what is already drawn stays as it is.
     */
    public Object btn_Line$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.addGlobalVarToCurrentFormEnvironment(G_LINE, Boolean.TRUE);
    }

    /**
     * Places Dots at row 0, column 1. Its "Dots" text is replaced by "Dots N" on the first drag or
     * Clear.
     */
    static Object dotsProps() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BTN_DOTS, BACKGROUND_COLOR, DOTS_COLOR, NUMBER);
        runtime.setAndCoerceProperty$Ex(BTN_DOTS, COLUMN, ONE, NUMBER);
        runtime.setAndCoerceProperty$Ex(BTN_DOTS, WIDTH, HUNDRED, NUMBER);
        runtime.setAndCoerceProperty$Ex(BTN_DOTS, ROW, ZERO, NUMBER);
        return runtime.setAndCoerceProperty$Ex(BTN_DOTS, TEXT_PROPERTY, "Dots", TEXT);
    }

    static Object dotsAddProps() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BTN_DOTS, BACKGROUND_COLOR, DOTS_COLOR, NUMBER);
        runtime.setAndCoerceProperty$Ex(BTN_DOTS, COLUMN, ONE, NUMBER);
        runtime.setAndCoerceProperty$Ex(BTN_DOTS, WIDTH, HUNDRED, NUMBER);
        runtime.setAndCoerceProperty$Ex(BTN_DOTS, ROW, ZERO, NUMBER);
        return runtime.setAndCoerceProperty$Ex(BTN_DOTS, TEXT_PROPERTY, "Dots", TEXT);
    }

    /**
     * Switches Dragged to dot mode; only later drag steps are affected.
     */
    public Object btn_Dots$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.addGlobalVarToCurrentFormEnvironment(G_LINE, Boolean.FALSE);
    }

    /**
     * Places the picker at row 0, column 2 with the label "Load Image".
     */
    static Object pickerProps() throws Throwable {
        runtime.setAndCoerceProperty$Ex(IMAGE_PICKER1, COLUMN, TWO, NUMBER);
        runtime.setAndCoerceProperty$Ex(IMAGE_PICKER1, ROW, ZERO, NUMBER);
        return runtime.setAndCoerceProperty$Ex(IMAGE_PICKER1, TEXT_PROPERTY, "Load Image", TEXT);
    }

    static Object pickerAddProps() throws Throwable {
        runtime.setAndCoerceProperty$Ex(IMAGE_PICKER1, COLUMN, TWO, NUMBER);
        runtime.setAndCoerceProperty$Ex(IMAGE_PICKER1, ROW, ZERO, NUMBER);
        return runtime.setAndCoerceProperty$Ex(IMAGE_PICKER1, TEXT_PROPERTY, "Load Image", TEXT);
    }

    /**
     * After a pick, ticks Display, records that an image is available, saves the picker's
     * Selection in ImagePath and shows it on the canvas at once.
     */
    public Object ImagePicker1$AfterPicking() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(IMG_BACKGROUND, CHECKED, Boolean.TRUE, BOOLEAN);
        runtime.addGlobalVarToCurrentFormEnvironment(G_IMG, Boolean.TRUE);
        // ImagePath keeps the selection so that Img_Background$Changed can restore it after the
        // background has been removed.
        runtime.addGlobalVarToCurrentFormEnvironment(G_IMAGE_PATH, runtime.getProperty$1(IMAGE_PICKER1, SELECTION));
        runtime.setAndCoerceProperty$Ex(DRAWING_CANVAS, BACKGROUND_IMAGE,
                runtime.lookupGlobalVarInCurrentFormEnvironment(G_IMAGE_PATH, runtime.$Stthe$Mnnull$Mnvalue$St), TEXT);
        // The picker's new background color marks that a pick has happened.
        return runtime.setAndCoerceProperty$Ex(IMAGE_PICKER1, BACKGROUND_COLOR, PICKED_COLOR, NUMBER);
    }

    /**
     * Places the Display checkbox at row 0, column 3.
     */
    static Object bgProps() throws Throwable {
        runtime.setAndCoerceProperty$Ex(IMG_BACKGROUND, COLUMN, THREE, NUMBER);
        runtime.setAndCoerceProperty$Ex(IMG_BACKGROUND, ROW, ZERO, NUMBER);
        return runtime.setAndCoerceProperty$Ex(IMG_BACKGROUND, TEXT_PROPERTY, "Display", TEXT);
    }

    static Object bgAddProps() throws Throwable {
        runtime.setAndCoerceProperty$Ex(IMG_BACKGROUND, COLUMN, THREE, NUMBER);
        runtime.setAndCoerceProperty$Ex(IMG_BACKGROUND, ROW, ZERO, NUMBER);
        return runtime.setAndCoerceProperty$Ex(IMG_BACKGROUND, TEXT_PROPERTY, "Display", TEXT);
    }

    // Toggles the picked image as canvas background, only once an image has been picked
    public Object Img_Background$Changed() throws Throwable {
        runtime.setThisForm();
        // Before any image has been picked, Img is FALSE, so the checkbox change is ignored and
        // Values.empty is returned; the box stays as the user left it.
        if (runtime.lookupGlobalVarInCurrentFormEnvironment(G_IMG, runtime.$Stthe$Mnnull$Mnvalue$St) != Boolean.FALSE) {
            // The Checked value read here is the one after the change. If the box is now
            // unchecked, the background is removed (FALSE coerced as text) and the box set
            // unchecked again. If it is checked, the saved ImagePath is applied again.
            if (runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(runtime.getProperty$1(IMG_BACKGROUND, CHECKED)),
                    NOT_TYPES, "not") != Boolean.FALSE) {
                runtime.setAndCoerceProperty$Ex(DRAWING_CANVAS, BACKGROUND_IMAGE, Boolean.FALSE, TEXT);
                return runtime.setAndCoerceProperty$Ex(IMG_BACKGROUND, CHECKED, Boolean.FALSE, BOOLEAN);
            } else {
                runtime.setAndCoerceProperty$Ex(DRAWING_CANVAS, BACKGROUND_IMAGE,
                        runtime.lookupGlobalVarInCurrentFormEnvironment(G_IMAGE_PATH, runtime.$Stthe$Mnnull$Mnvalue$St),
                        TEXT);
                return runtime.setAndCoerceProperty$Ex(IMG_BACKGROUND, CHECKED, Boolean.TRUE, BOOLEAN);
            }
        }
        return Values.empty;
    }

    /**
     * The activity result is sanitized but not inspected, so the thank-you dialog appears every
     * time this event fires.
     */
    public Object ActivityStarter1$AfterActivity(Object $result) throws Throwable {
        runtime.sanitizeComponentData($result);
        runtime.setThisForm();
        return runtime.callComponentMethod(NOTIFIER1, SHOW_MESSAGE_DIALOG, LList.list3("Grazie!\n", "EVA", "Ok"),
                THANKS_DIALOG_TYPES);
    }

    /**
     * Classic mode is set before super.onCreate, so the form is built with it already in effect.
     */
    @Override
    public void onCreate(Bundle icicle) {
        AppInventorCompatActivity.setClassicModeFromYail(true);
        super.onCreate(icicle);
    }

    /**
     * Logging hook with an empty body. Callers still format their messages, but nothing is written
     * anywhere.
     */
    public void androidLogForm(Object message) {}

    /**
     * Logs, then binds name to object. put replaces any earlier binding, so adding the same symbol
     * again overwrites it.
     */
    public void addToFormEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object));
        form$Mnenvironment.put(name, object);
    }

    /**
     * Returns default$Mnvalue when the environment does not exist yet or the name is unbound, so
     * callers cannot tell an unbound name from one bound to the default value.
     */
    public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
        return form$Mnenvironment != null && form$Mnenvironment.isBound(name) ? form$Mnenvironment.get(name)
                : default$Mnvalue;
    }

    /**
     * Unlike the two-argument lookup, this one has no null check, so it must not be reached before
     * run creates the environment.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return form$Mnenvironment.isBound(name);
    }

    /**
     * Stores a computed global value; $define calls it once per queued global.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment,
                object));
        global$Mnvar$Mnenvironment.put(name, object);
    }

    /**
     * Queues a (component . event) pair. $define walks this queue without reversing it, so events
     * are registered newest first.
     */
    public void addToEvents(Object component$Mnname, Object event$Mnname) {
        events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), events$Mnto$Mnregister);
    }

    /**
     * Queues a four-element descriptor (container, type, name, init) that $define takes apart with
     * car, cadr, caddr and cadddr.
     */
    public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname,
            Object init$Mnthunk) {
        components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname,
                init$Mnthunk), components$Mnto$Mncreate);
    }

    /**
     * Queues a (symbol thunk) list. $define applies the thunk and binds its result under the
     * symbol.
     */
    public void addToGlobalVars(Object var, Object val$Mnthunk) {
        global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Queues a promise that $define forces after all globals have been set.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Passes the error's text to RetValManager; a null error is sent as null.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Reads the message by calling getMessage on the exception through Kawa's named-part lookup,
     * then shows a runtime-error alert with an "End Application" button. YailRuntimeError supplies
     * its own error type; any other exception gets the title "Runtime Error". A throwable raised
     * while doing this is rethrown unchecked.
     */
    public void processException(Object ex) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
                    ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
                    "End Application");
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Routes a delegated event to its handler and returns whether it was handled. The registered
     * name must be bound in the form environment, and bound to the very component that fired.
     * Otherwise the event is dropped, and it is also unregistered when the name is unknown.
     */
    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName,
            Object[] args) {
        boolean handled = true;
        // string->symbol interns the name, so it yields the same symbol under which $define or the
        // runtime bound that component.
        SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
        if (isBoundInFormEnvironment(registeredObject)) {
            // This is an identity comparison: an object that is not the one stored under its name
            // is ignored, and no handler is called.
            if (lookupInFormEnvironment(registeredObject) == componentObject) {
                // lookupHandler returns FALSE when no handler is bound. Applying FALSE then
                // throws, which lands in the generic catch below and is reported through
                // processException.
                Object handler = lookupHandler(registeredComponentName, eventName);
                try {
                    // The args array becomes a Scheme list, so the handler receives one argument
                    // per event parameter, for example two for TouchDown and seven for Dragged.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                } catch (PermissionException exception) {
                    exception.printStackTrace();
                    // A PermissionNeeded event raised by the form itself goes to processException.
                    // Every other permission failure is reported through PermissionDenied, with
                    // the permission named by the exception.
                    if (this != componentObject || !IsEqual.apply(eventName, "PermissionNeeded")) {
                        PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                    } else {
                        processException(exception);
                    }
                    // Any exception from the handler makes the return value false, even after it
                    // has been reported.
                    handled = false;
                } catch (Throwable exception) {
                    androidLogForm(exception.getMessage());
                    exception.printStackTrace();
                    processException(exception);
                    handled = false;
                }
            } else {
                handled = false;
            }
        } else {
            // A name that is not bound in the form environment is unregistered, so the dispatcher
            // stops delegating that event to this form.
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
            handled = false;
        }
        return handled;
    }

    /**
     * Builds the full event name with EventDispatcher.makeFullEventName and looks it up in the
     * form environment. A handler is found only if run bound it under that same name, as with
     * btn_Clear$Click; null names are passed on as null.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null
                ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    // Registers events, creates global variables and components, then runs their initializers
    @Override
    public void $define() {
        // The Kawa language defaults must be Scheme before run, so the module body's procedure
        // calls resolve in that language.
        try {
            Language.setDefaults(Scheme.getInstance());
            try {
                // An Exception from run is reported but does not stop definition, so whatever was
                // queued before the failure is still processed below.
                run();
            } catch (Exception exception) {
                androidLogForm(exception.getMessage());
                processException(exception);
            }
            // Screen1 and the form's own binding are set before components are created, because
            // top-level components use SCREEN1 as the key for their container lookup.
            Screen1 = this;
            addToFormEnvironment(SCREEN1, this);
            Pair eventCell;
            // Each queued entry is a (component . event) pair whose two parts are turned into
            // strings for the dispatcher.
            for (Object rest = events$Mnto$Mnregister; rest != LList.Empty; rest = eventCell.getCdr()) {
                try {
                    eventCell = (Pair) rest;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, rest);
                }
                Object event$Mninfo = eventCell.getCar();
                Object componentPart = lists.car.apply1(event$Mninfo);
                String componentName = componentPart == null ? null : componentPart.toString();
                Object eventPart = lists.cdr.apply1(event$Mninfo);
                EventDispatcher.registerEventForDelegation(this, componentName,
                        eventPart == null ? null : eventPart.toString());
            }
            try {
                // Queued last, so after the reverse it is evaluated after every global that run
                // queued.
                addToGlobalVars(THE_NULL_VALUE, nullValueThunk);
                // Reversing restores run's order, so globals are evaluated in the order in which
                // run queued them.
                LList var$Mnval$Mnpairs = lists.reverse(global$Mnvars$Mnto$Mncreate);
                Pair varCell;
                for (Object rest = var$Mnval$Mnpairs; rest != LList.Empty; rest = varCell.getCdr()) {
                    try {
                        varCell = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object var$Mnval = varCell.getCar();
                    Object var = lists.car.apply1(var$Mnval);
                    Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
                    Symbol varSymbol;
                    try {
                        varSymbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    // Each thunk is applied with no arguments, and its result, not the thunk, is
                    // what gets stored.
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(val$Mnthunk));
                }
                Pair thunkCell;
                // After-creation promises are forced before any component exists, so they may only
                // touch the form itself, as the screen-property promise does.
                for (Object rest = lists.reverse(form$Mndo$Mnafter$Mncreation); rest != LList.Empty;
                        rest = thunkCell.getCdr()) {
                    try {
                        thunkCell = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    misc.force(thunkCell.getCar());
                }
                // Reversed once and reused by the three passes below, each walking run's
                // registration order.
                LList component$Mndescriptors = lists.reverse(components$Mnto$Mncreate);
                Pair createCell;
                for (Object rest = component$Mndescriptors; rest != LList.Empty; rest = createCell.getCdr()) {
                    try {
                        createCell = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object component$Mninfo = createCell.getCar();
                    Object component$Mnname = lists.caddr.apply1(component$Mninfo);
                    lists.cadddr.apply1(component$Mninfo);
                    Object component$Mntype = lists.cadr.apply1(component$Mninfo);
                    Object containerName = lists.car.apply1(component$Mninfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    // The container must already be in the form environment: either the form,
                    // bound above, or a container created earlier in this pass. An unbound name
                    // yields FALSE, which is then passed to the constructor.
                    Object component$Mncontainer = lookupInFormEnvironment(containerSymbol);
                    // Invoke.make constructs the class named by the type string, with the
                    // container as its only argument.
                    Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
                    // The object is stored in the field named after the component and then bound
                    // under the same symbol, so dispatchEvent can compare it with the component
                    // that fires.
                    SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) component$Mnname;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, component$Mnname);
                    }
                    addToFormEnvironment(componentSymbol, component$Mnobject);
                }
                Pair initCell;
                // Second pass: initializers run only after every component exists, and FALSE
                // entries, used for the non-visible components, are skipped.
                for (Object rest = component$Mndescriptors; rest != LList.Empty; rest = initCell.getCdr()) {
                    try {
                        initCell = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object component$Mninfo = initCell.getCar();
                    lists.caddr.apply1(component$Mninfo);
                    Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
                    if (init$Mnthunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(init$Mnthunk);
                    }
                }
                Pair callCell;
                // Third pass: callInitialize is called on each component, read back from its
                // field, after all properties are set.
                for (Object rest = component$Mndescriptors; rest != LList.Empty; rest = callCell.getCdr()) {
                    try {
                        callCell = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object component$Mninfo = callCell.getCar();
                    Object component$Mnname = lists.caddr.apply1(component$Mninfo);
                    lists.cadddr.apply1(component$Mninfo);
                    callInitialize(SlotGet.field.apply2(this, component$Mnname));
                }
                return;
            } catch (YailRuntimeError exception) {
                processException(exception);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Concatenates the names of the given symbols into one interned symbol; for example, Screen1
     * and -global-vars give Screen1-global-vars. Names are collected by prepending and then
     * reversed in place, which restores argument order. Any argument that is not a symbol throws
     * WrongType.
     */
    public static SimpleSymbol symbolAppend$V(Object[] argsArray) throws Throwable {
        LList symbols = LList.makeList(argsArray, 0);
        LList names = LList.Empty;
        Object rest = symbols;
        while (rest != LList.Empty) {
            Pair cell;
            try {
                cell = (Pair) rest;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, rest);
            }
            rest = cell.getCdr();
            Object element = cell.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) element;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, element);
            }
            names = Pair.make(misc.symbol$To$String(symbol), names);
        }
        Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
        CharSequence sequence;
        try {
            sequence = (CharSequence) joined;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, joined);
        }
        return misc.string$To$Symbol(sequence);
    }

    /**
     * Returns Java null, not an empty string and not FALSE.
     */
    static Object nullValueBody() {
        return null;
    }

    /**
     * Registers the module with Kawa and builds one frame shared by every ModuleMethod. Each
     * method gets its own selector number and a name, which is null for the anonymous thunks.
     */
    public Screen1() {
        ModuleInfo.register(this);
        // frame.$main links the frame back to this instance.
        Screen1$frame frame = new Screen1$frame();
        frame.$main = this;
        onCreate = new ModuleMethod(frame, 1, "onCreate", 4097);
        android$Mnlog$Mnform = new ModuleMethod(frame, 2, ANDROID_LOG_FORM, 4097);
        add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, ADD_TO_FORM_ENVIRONMENT, 8194);
        lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
        is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
        add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
        add$Mnto$Mnevents = new ModuleMethod(frame, 8, ADD_TO_EVENTS, 8194);
        add$Mnto$Mncomponents = new ModuleMethod(frame, 9, ADD_TO_COMPONENTS, 16388);
        add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, ADD_TO_GLOBAL_VARS, 8194);
        add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
        send$Mnerror = new ModuleMethod(frame, 12, SEND_ERROR, 4097);
        process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
        dispatchEvent = new ModuleMethod(frame, 14, DISPATCH_EVENT, 16388);
        lookup$Mnhandler = new ModuleMethod(frame, 15, LOOKUP_HANDLER, 8194);
        // The static thunks are reassigned on every construction, so they belong to the frame of
        // the most recently constructed Screen1.
        nullValueThunk = new ModuleMethod(frame, 16, null, 0);
        nullValueThunk.setProperty("source-location", "/tmp/runtime1162071713367139857.scm:581");
        $define = new ModuleMethod(frame, 17, "$define", 0);
        imagePathThunk = new ModuleMethod(frame, 18, null, 0);
        evaData2Thunk = new ModuleMethod(frame, 19, null, 0);
        imgThunk = new ModuleMethod(frame, 20, null, 0);
        lineDotsThunk = new ModuleMethod(frame, 21, null, 0);
        storeXYProc = new ModuleMethod(frame, 22, null, 0);
        storeXYAddProc = new ModuleMethod(frame, 23, null, 0);
        storeXYThunk = new ModuleMethod(frame, 24, null, 0);
        countThunk = new ModuleMethod(frame, 25, null, 0);
        evaDataThunk = new ModuleMethod(frame, 26, null, 0);
        nXThunk = new ModuleMethod(frame, 27, null, 0);
        nYThunk = new ModuleMethod(frame, 28, null, 0);
        afterCreationThunk = new ModuleMethod(frame, 29, null, 0);
        Screen1$Initialize = new ModuleMethod(frame, 30, SCREEN1_INITIALIZE, 0);
        Screen1$BackPressed = new ModuleMethod(frame, 31, SCREEN1_BACK_PRESSED, 0);
        table1Init = new ModuleMethod(frame, 32, null, 0);
        table1AddInit = new ModuleMethod(frame, 33, null, 0);
        clearInit = new ModuleMethod(frame, 34, null, 0);
        clearAddInit = new ModuleMethod(frame, 35, null, 0);
        btn_Clear$Click = new ModuleMethod(frame, 36, BTN_CLEAR_CLICK, 0);
        sendInit = new ModuleMethod(frame, 37, null, 0);
        sendAddInit = new ModuleMethod(frame, 38, null, 0);
        btn_Send$Click = new ModuleMethod(frame, 39, BTN_SEND_CLICK, 0);
        endInit = new ModuleMethod(frame, 40, null, 0);
        endAddInit = new ModuleMethod(frame, 41, null, 0);
        btn_End$Click = new ModuleMethod(frame, 42, BTN_END_CLICK, 0);
        canvasInit = new ModuleMethod(frame, 43, null, 0);
        canvasAddInit = new ModuleMethod(frame, 44, null, 0);
        DrawingCanvas$TouchDown = new ModuleMethod(frame, 45, DRAWING_CANVAS_TOUCH_DOWN, 8194);
        DrawingCanvas$Dragged = new ModuleMethod(frame, 46, DRAWING_CANVAS_DRAGGED, 28679);
        DrawingCanvas$TouchUp = new ModuleMethod(frame, 47, DRAWING_CANVAS_TOUCH_UP, 8194);
        table2Init = new ModuleMethod(frame, 48, null, 0);
        table2AddInit = new ModuleMethod(frame, 49, null, 0);
        lineBtnInit = new ModuleMethod(frame, 50, null, 0);
        lineBtnAddInit = new ModuleMethod(frame, 51, null, 0);
        btn_Line$Click = new ModuleMethod(frame, 52, BTN_LINE_CLICK, 0);
        dotsInit = new ModuleMethod(frame, 53, null, 0);
        dotsAddInit = new ModuleMethod(frame, 54, null, 0);
        btn_Dots$Click = new ModuleMethod(frame, 55, BTN_DOTS_CLICK, 0);
        pickerInit = new ModuleMethod(frame, 56, null, 0);
        pickerAddInit = new ModuleMethod(frame, 57, null, 0);
        ImagePicker1$AfterPicking = new ModuleMethod(frame, 58, IMAGE_PICKER1_AFTER_PICKING, 0);
        bgInit = new ModuleMethod(frame, 59, null, 0);
        bgAddInit = new ModuleMethod(frame, 60, null, 0);
        Img_Background$Changed = new ModuleMethod(frame, 61, IMG_BACKGROUND_CHANGED, 0);
        ActivityStarter1$AfterActivity = new ModuleMethod(frame, 62, ACTIVITY_STARTER1_AFTER_ACTIVITY, 4097);
    }

    /**
     * Img starts FALSE, so Img_Background$Changed ignores changes until an image has been picked.
     */
    static Boolean imgValue() {
        return Boolean.FALSE;
    }

    /**
     * Initial Line value, the same TRUE that run binds in REPL mode.
     */
    static Boolean lineDotsValue() {
        return Boolean.TRUE;
    }

    /**
     * Single-argument lookup that defaults to FALSE. The component pass in $define relies on this
     * default, and dispatchEvent compares its result with the firing component.
     */
    public Object lookupInFormEnvironment(Symbol symbol) {
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    /**
     * Runs the module body with output sent to VoidConsumer, so the values written to $result in
     * run(CallContext) are discarded. It then hands the saved consumer and any caught throwable to
     * runCleanup.
     */
    @Override
    public void run() {
        CallContext instance = CallContext.getInstance();
        Consumer consumer = instance.consumer;
        instance.consumer = VoidConsumer.instance;
        Throwable e;
        try {
            run(instance);
            e = null;
        } catch (Throwable thrown) {
            e = thrown;
        }
        ModuleBody.runCleanup(instance, e, consumer);
    }

    /**
     * Throws any Throwable without declaring a checked exception: the unchecked cast to T lets
     * callers write "throw rethrow$(e)", and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
