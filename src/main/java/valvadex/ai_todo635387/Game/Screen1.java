/*
 * Runs a one-screen game on the App Inventor runtime. The player drags sprite A around canvas 畫布1.
 * Sprites B and C start at the top with random headings and speeds, and are sent back when they
 * near the bottom. 計時器1 adds a point per tick and draws the score, and a collision of A with
 * another sprite ends the round and keeps the best score in TinyDB under tag "AC". Setup runs in
 * two phases: run(CallContext) declares globals, components, initializers and handlers, applying
 * each at once in a REPL session or queuing it on four lists, and $define then replays those lists
 * to build the screen. Handlers are bound in the form environment under component$Event symbols,
 * where dispatchEvent finds them. The globals g$point (score), p$B and p$C (zero-argument reset
 * procedures) carry the game state.
 */
package valvadex.ai_todo635387.Game;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.ImageSprite;
import com.google.appinventor.components.runtime.TinyDB;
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

public class Screen1 extends Form implements Runnable {
    /**
     * Each symbol constant goes through readResolve, which returns the one shared symbol for that
     * name, so these constants are the same objects as symbols built elsewhere from the same text;
     * environment lookups and the component and event names handed to the runtime depend on that
     * identity.
     */
    static final SimpleSymbol SYM_ANY = ((SimpleSymbol)(new SimpleSymbol("any").readResolve()));
    static final SimpleSymbol SYM_LOOKUP_HANDLER = ((SimpleSymbol)(new SimpleSymbol("lookup-handler").readResolve()));
    static final SimpleSymbol SYM_DISPATCH_EVENT = ((SimpleSymbol)(new SimpleSymbol("dispatchEvent").readResolve()));
    static final SimpleSymbol SYM_SEND_ERROR = ((SimpleSymbol)(new SimpleSymbol("send-error").readResolve()));
    static final SimpleSymbol SYM_ADD_TO_FORM_DO_AFTER_CREATION = ((SimpleSymbol)(new SimpleSymbol("add-to-form-do-after-creation").readResolve()));
    static final SimpleSymbol SYM_ADD_TO_GLOBAL_VARS = ((SimpleSymbol)(new SimpleSymbol("add-to-global-vars").readResolve()));
    static final SimpleSymbol SYM_ADD_TO_COMPONENTS = ((SimpleSymbol)(new SimpleSymbol("add-to-components").readResolve()));
    static final SimpleSymbol SYM_ADD_TO_EVENTS = ((SimpleSymbol)(new SimpleSymbol("add-to-events").readResolve()));
    static final SimpleSymbol SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT = ((SimpleSymbol)(new SimpleSymbol("add-to-global-var-environment").readResolve()));
    static final SimpleSymbol SYM_IS_BOUND_IN_FORM_ENVIRONMENT = ((SimpleSymbol)(new SimpleSymbol("is-bound-in-form-environment").readResolve()));
    static final SimpleSymbol SYM_LOOKUP_IN_FORM_ENVIRONMENT = ((SimpleSymbol)(new SimpleSymbol("lookup-in-form-environment").readResolve()));
    static final SimpleSymbol SYM_ADD_TO_FORM_ENVIRONMENT = ((SimpleSymbol)(new SimpleSymbol("add-to-form-environment").readResolve()));
    static final SimpleSymbol SYM_ANDROID_LOG_FORM = ((SimpleSymbol)(new SimpleSymbol("android-log-form").readResolve()));
    /**
     * Component class names come in pairs with the same text: the _REPL one goes to
     * addComponentWithinRepl in a REPL session and the other is queued with addToComponents for
     * $define.
     */
    static final FString TINYDB_CLASS_REPL = new FString("com.google.appinventor.components.runtime.TinyDB");
    static final FString TINYDB_CLASS = new FString("com.google.appinventor.components.runtime.TinyDB");
    static final SimpleSymbol SYM_TIMER = ((SimpleSymbol)(new SimpleSymbol("Timer").readResolve()));
    /**
     * Handler symbols join the component name, a dollar sign and the event name; lookupHandler
     * rebuilds this same form from the strings dispatchEvent receives, so renaming a component
     * means changing this symbol, the component name symbol and the queued event entry together.
     */
    static final SimpleSymbol TIMER1_TIMER_EVENT = ((SimpleSymbol)(new SimpleSymbol("計時器1$Timer").readResolve()));
    static final SimpleSymbol SYM_TEXT = ((SimpleSymbol)(new SimpleSymbol("text").readResolve()));
    static final SimpleSymbol SYM_NUMBER = ((SimpleSymbol)(new SimpleSymbol("number").readResolve()));
    /**
     * Each _TYPES constant lists one type name per argument, with source positions. It goes with a
     * primitive or component call for coercion and error reports. For example, DRAW_BEST_SCORE_TYPES
     * is (text number number), which matches the three DrawText arguments.
     */
    static final PairWithPosition DRAW_BEST_SCORE_TYPES = PairWithPosition.make(SYM_TEXT, PairWithPosition.make(SYM_NUMBER, PairWithPosition.make(SYM_NUMBER, LList.Empty, "/tmp/1481795811596_0.2579197154178491-0/youngandroidproject/../src/valvadex/ai_sampleuser/Game/Screen1.yail", 545463), "/tmp/1481795811596_0.2579197154178491-0/youngandroidproject/../src/valvadex/ai_sampleuser/Game/Screen1.yail", 545456), "/tmp/1481795811596_0.2579197154178491-0/youngandroidproject/../src/valvadex/ai_sampleuser/Game/Screen1.yail", 545450);
    /**
     * Numbers are held as IntNum values, the Scheme integer type passed to the property setters
     * and Yail primitives below; each is used by name where a position, size, range bound or
     * interval is set.
     */
    static final IntNum INT_210 = IntNum.make(210);
    static final PairWithPosition BEST_SCORE_JOIN_TYPES = PairWithPosition.make(SYM_TEXT, PairWithPosition.make(SYM_TEXT, LList.Empty, "/tmp/1481795811596_0.2579197154178491-0/youngandroidproject/../src/valvadex/ai_sampleuser/Game/Screen1.yail", 545424), "/tmp/1481795811596_0.2579197154178491-0/youngandroidproject/../src/valvadex/ai_sampleuser/Game/Screen1.yail", 545418);
    static final PairWithPosition GET_BEST_SCORE_TEXT_TYPES = PairWithPosition.make(SYM_TEXT, PairWithPosition.make(SYM_ANY, LList.Empty, "/tmp/1481795811596_0.2579197154178491-0/youngandroidproject/../src/valvadex/ai_sampleuser/Game/Screen1.yail", 545409), "/tmp/1481795811596_0.2579197154178491-0/youngandroidproject/../src/valvadex/ai_sampleuser/Game/Screen1.yail", 545403);
    static final PairWithPosition DRAW_SCORE_TYPES = PairWithPosition.make(SYM_TEXT, PairWithPosition.make(SYM_NUMBER, PairWithPosition.make(SYM_NUMBER, LList.Empty, "/tmp/1481795811596_0.2579197154178491-0/youngandroidproject/../src/valvadex/ai_sampleuser/Game/Screen1.yail", 545185), "/tmp/1481795811596_0.2579197154178491-0/youngandroidproject/../src/valvadex/ai_sampleuser/Game/Screen1.yail", 545178), "/tmp/1481795811596_0.2579197154178491-0/youngandroidproject/../src/valvadex/ai_sampleuser/Game/Screen1.yail", 545172);
    static final IntNum INT_30 = IntNum.make(30);
    static final IntNum INT_50 = IntNum.make(50);
    static final PairWithPosition SCORE_JOIN_TYPES = PairWithPosition.make(SYM_TEXT, PairWithPosition.make(SYM_TEXT, LList.Empty, "/tmp/1481795811596_0.2579197154178491-0/youngandroidproject/../src/valvadex/ai_sampleuser/Game/Screen1.yail", 545147), "/tmp/1481795811596_0.2579197154178491-0/youngandroidproject/../src/valvadex/ai_sampleuser/Game/Screen1.yail", 545141);
    static final PairWithPosition SCORE_PLUS_TYPES = PairWithPosition.make(SYM_NUMBER, PairWithPosition.make(SYM_NUMBER, LList.Empty, "/tmp/1481795811596_0.2579197154178491-0/youngandroidproject/../src/valvadex/ai_sampleuser/Game/Screen1.yail", 544865), "/tmp/1481795811596_0.2579197154178491-0/youngandroidproject/../src/valvadex/ai_sampleuser/Game/Screen1.yail", 544857);
    static final FString CLOCK_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Clock");
    static final SimpleSymbol SYM_TIMER_INTERVAL = ((SimpleSymbol)(new SimpleSymbol("TimerInterval").readResolve()));
    static final FString CLOCK_CLASS = new FString("com.google.appinventor.components.runtime.Clock");
    static final SimpleSymbol SYM_CLICK = ((SimpleSymbol)(new SimpleSymbol("Click").readResolve()));
    static final SimpleSymbol BUTTON1_CLICK_EVENT = ((SimpleSymbol)(new SimpleSymbol("按鈕1$Click").readResolve()));
    static final SimpleSymbol SYM_CLEAR = ((SimpleSymbol)(new SimpleSymbol("Clear").readResolve()));
    static final FString BUTTON_CLASS = new FString("com.google.appinventor.components.runtime.Button");
    static final SimpleSymbol SYM_TEXT_PROPERTY = ((SimpleSymbol)(new SimpleSymbol("Text").readResolve()));
    static final SimpleSymbol SYM_SHAPE = ((SimpleSymbol)(new SimpleSymbol("Shape").readResolve()));
    static final SimpleSymbol SYM_FONT_BOLD = ((SimpleSymbol)(new SimpleSymbol("FontBold").readResolve()));
    static final FString BUTTON_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Button");
    static final FString HORIZONTAL_ARRANGEMENT_CLASS_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
    static final IntNum INT_3 = IntNum.make(3);
    static final SimpleSymbol SYM_ALIGN_HORIZONTAL = ((SimpleSymbol)(new SimpleSymbol("AlignHorizontal").readResolve()));
    static final SimpleSymbol SYM_HORIZONTAL_LAYOUT1 = ((SimpleSymbol)(new SimpleSymbol("水平布局1").readResolve()));
    static final FString HORIZONTAL_ARRANGEMENT_CLASS = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
    static final SimpleSymbol SYM_COLLIDED_WITH = ((SimpleSymbol)(new SimpleSymbol("CollidedWith").readResolve()));
    static final SimpleSymbol A_COLLIDED_WITH_EVENT = ((SimpleSymbol)(new SimpleSymbol("A$CollidedWith").readResolve()));
    /**
     * GAME_OVER_MOVE_TO_TYPES checks the two MoveTo coordinates in A$CollidedWith, and
     * GAME_OVER_Y_MINUS_TYPES checks the operands of the subtraction that produces the Y
     * coordinate.
     */
    static final PairWithPosition GAME_OVER_MOVE_TO_TYPES = PairWithPosition.make(SYM_NUMBER, PairWithPosition.make(SYM_NUMBER, LList.Empty, "/tmp/1481795811596_0.2579197154178491-0/youngandroidproject/../src/valvadex/ai_sampleuser/Game/Screen1.yail", 402241), "/tmp/1481795811596_0.2579197154178491-0/youngandroidproject/../src/valvadex/ai_sampleuser/Game/Screen1.yail", 402233);
    static final PairWithPosition GAME_OVER_Y_MINUS_TYPES = PairWithPosition.make(SYM_NUMBER, PairWithPosition.make(SYM_NUMBER, LList.Empty, "/tmp/1481795811596_0.2579197154178491-0/youngandroidproject/../src/valvadex/ai_sampleuser/Game/Screen1.yail", 402218), "/tmp/1481795811596_0.2579197154178491-0/youngandroidproject/../src/valvadex/ai_sampleuser/Game/Screen1.yail", 402210);
    static final IntNum INT_130 = IntNum.make(130);
    static final PairWithPosition DRAW_GAME_OVER_TYPES = PairWithPosition.make(SYM_TEXT, PairWithPosition.make(SYM_NUMBER, PairWithPosition.make(SYM_NUMBER, LList.Empty, "/tmp/1481795811596_0.2579197154178491-0/youngandroidproject/../src/valvadex/ai_sampleuser/Game/Screen1.yail", 402066), "/tmp/1481795811596_0.2579197154178491-0/youngandroidproject/../src/valvadex/ai_sampleuser/Game/Screen1.yail", 402059), "/tmp/1481795811596_0.2579197154178491-0/youngandroidproject/../src/valvadex/ai_sampleuser/Game/Screen1.yail", 402053);
    static final IntNum INT_259 = IntNum.make(259);
    static final IntNum INT_160 = IntNum.make(160);
    static final SimpleSymbol SYM_DRAW_TEXT = ((SimpleSymbol)(new SimpleSymbol("DrawText").readResolve()));
    static final SimpleSymbol SYM_TIMER_ENABLED = ((SimpleSymbol)(new SimpleSymbol("TimerEnabled").readResolve()));
    static final SimpleSymbol TIMER1_NAME = ((SimpleSymbol)(new SimpleSymbol("計時器1").readResolve()));
    static final SimpleSymbol BUTTON1_NAME = ((SimpleSymbol)(new SimpleSymbol("按鈕1").readResolve()));
    static final PairWithPosition STORE_BEST_SCORE_TYPES = PairWithPosition.make(SYM_TEXT, PairWithPosition.make(SYM_ANY, LList.Empty, "/tmp/1481795811596_0.2579197154178491-0/youngandroidproject/../src/valvadex/ai_sampleuser/Game/Screen1.yail", 401682), "/tmp/1481795811596_0.2579197154178491-0/youngandroidproject/../src/valvadex/ai_sampleuser/Game/Screen1.yail", 401676);
    static final SimpleSymbol SYM_STORE_VALUE = ((SimpleSymbol)(new SimpleSymbol("StoreValue").readResolve()));
    static final PairWithPosition SCORE_GREATER_TYPES = PairWithPosition.make(SYM_NUMBER, PairWithPosition.make(SYM_NUMBER, LList.Empty, "/tmp/1481795811596_0.2579197154178491-0/youngandroidproject/../src/valvadex/ai_sampleuser/Game/Screen1.yail", 401568), "/tmp/1481795811596_0.2579197154178491-0/youngandroidproject/../src/valvadex/ai_sampleuser/Game/Screen1.yail", 401560);
    static final PairWithPosition GET_BEST_SCORE_TYPES = PairWithPosition.make(SYM_TEXT, PairWithPosition.make(SYM_ANY, LList.Empty, "/tmp/1481795811596_0.2579197154178491-0/youngandroidproject/../src/valvadex/ai_sampleuser/Game/Screen1.yail", 401552), "/tmp/1481795811596_0.2579197154178491-0/youngandroidproject/../src/valvadex/ai_sampleuser/Game/Screen1.yail", 401546);
    static final SimpleSymbol SYM_GET_VALUE = ((SimpleSymbol)(new SimpleSymbol("GetValue").readResolve()));
    static final SimpleSymbol DATABASE_NAME = ((SimpleSymbol)(new SimpleSymbol("資料庫").readResolve()));
    static final FString BALL_SPRITE_CLASS_REPL = new FString("com.google.appinventor.components.runtime.ImageSprite");
    static final IntNum INT_324 = IntNum.make(324);
    static final IntNum INT_142 = IntNum.make(142);
    static final SimpleSymbol SYM_ROTATES = ((SimpleSymbol)(new SimpleSymbol("Rotates").readResolve()));
    static final IntNum INT_36 = IntNum.make(36);
    static final FString ACE_SPRITE_CLASS_REPL = new FString("com.google.appinventor.components.runtime.ImageSprite");
    static final SimpleSymbol C_EDGE_REACHED_EVENT = ((SimpleSymbol)(new SimpleSymbol("C$EdgeReached").readResolve()));
    /**
     * The bounce type lists hold a single number because Bounce takes one argument, the edge value
     * that EdgeReached delivers.
     */
    static final PairWithPosition C_BOUNCE_TYPES = PairWithPosition.make(SYM_NUMBER, LList.Empty, "/tmp/1481795811596_0.2579197154178491-0/youngandroidproject/../src/valvadex/ai_sampleuser/Game/Screen1.yail", 315699);
    static final PairWithPosition C_EDGE_GREATER_TYPES = PairWithPosition.make(SYM_NUMBER, PairWithPosition.make(SYM_NUMBER, LList.Empty, "/tmp/1481795811596_0.2579197154178491-0/youngandroidproject/../src/valvadex/ai_sampleuser/Game/Screen1.yail", 315572), "/tmp/1481795811596_0.2579197154178491-0/youngandroidproject/../src/valvadex/ai_sampleuser/Game/Screen1.yail", 315564);
    static final PairWithPosition C_EDGE_LIMIT_TYPES = PairWithPosition.make(SYM_NUMBER, PairWithPosition.make(SYM_NUMBER, LList.Empty, "/tmp/1481795811596_0.2579197154178491-0/youngandroidproject/../src/valvadex/ai_sampleuser/Game/Screen1.yail", 315549), "/tmp/1481795811596_0.2579197154178491-0/youngandroidproject/../src/valvadex/ai_sampleuser/Game/Screen1.yail", 315541);
    static final FString CIRCLE_SPRITE_CLASS = new FString("com.google.appinventor.components.runtime.ImageSprite");
    static final IntNum INT_166 = IntNum.make(166);
    static final FString CIRCLE_SPRITE_CLASS_REPL = new FString("com.google.appinventor.components.runtime.ImageSprite");
    static final SimpleSymbol SYM_EDGE_REACHED = ((SimpleSymbol)(new SimpleSymbol("EdgeReached").readResolve()));
    static final SimpleSymbol B_EDGE_REACHED_EVENT = ((SimpleSymbol)(new SimpleSymbol("B$EdgeReached").readResolve()));
    static final PairWithPosition B_BOUNCE_TYPES = PairWithPosition.make(SYM_NUMBER, LList.Empty, "/tmp/1481795811596_0.2579197154178491-0/youngandroidproject/../src/valvadex/ai_sampleuser/Game/Screen1.yail", 229683);
    static final SimpleSymbol SYM_EDGE = ((SimpleSymbol)(new SimpleSymbol("$edge").readResolve()));
    static final SimpleSymbol SYM_BOUNCE = ((SimpleSymbol)(new SimpleSymbol("Bounce").readResolve()));
    static final PairWithPosition B_EDGE_GREATER_TYPES = PairWithPosition.make(SYM_NUMBER, PairWithPosition.make(SYM_NUMBER, LList.Empty, "/tmp/1481795811596_0.2579197154178491-0/youngandroidproject/../src/valvadex/ai_sampleuser/Game/Screen1.yail", 229556), "/tmp/1481795811596_0.2579197154178491-0/youngandroidproject/../src/valvadex/ai_sampleuser/Game/Screen1.yail", 229548);
    static final PairWithPosition B_EDGE_LIMIT_TYPES = PairWithPosition.make(SYM_NUMBER, PairWithPosition.make(SYM_NUMBER, LList.Empty, "/tmp/1481795811596_0.2579197154178491-0/youngandroidproject/../src/valvadex/ai_sampleuser/Game/Screen1.yail", 229533), "/tmp/1481795811596_0.2579197154178491-0/youngandroidproject/../src/valvadex/ai_sampleuser/Game/Screen1.yail", 229525);
    static final IntNum INT_42 = IntNum.make(42);
    static final FString BALL_SPRITE_CLASS = new FString("com.google.appinventor.components.runtime.ImageSprite");
    static final IntNum INT_132 = IntNum.make(132);
    static final SimpleSymbol SYM_X = ((SimpleSymbol)(new SimpleSymbol("X").readResolve()));
    static final SimpleSymbol SYM_VISIBLE = ((SimpleSymbol)(new SimpleSymbol("Visible").readResolve()));
    static final SimpleSymbol SYM_PICTURE = ((SimpleSymbol)(new SimpleSymbol("Picture").readResolve()));
    static final IntNum INT_20 = IntNum.make(20);
    static final SimpleSymbol SYM_INTERVAL = ((SimpleSymbol)(new SimpleSymbol("Interval").readResolve()));
    static final IntNum INT_39 = IntNum.make(39);
    static final FString ACE_SPRITE_CLASS = new FString("com.google.appinventor.components.runtime.ImageSprite");
    static final SimpleSymbol SYM_DRAGGED = ((SimpleSymbol)(new SimpleSymbol("Dragged").readResolve()));
    static final SimpleSymbol CANVAS1_DRAGGED_EVENT = ((SimpleSymbol)(new SimpleSymbol("畫布1$Dragged").readResolve()));
    static final PairWithPosition DRAG_MOVE_TO_TYPES = PairWithPosition.make(SYM_NUMBER, PairWithPosition.make(SYM_NUMBER, LList.Empty, "/tmp/1481795811596_0.2579197154178491-0/youngandroidproject/../src/valvadex/ai_sampleuser/Game/Screen1.yail", 143621), "/tmp/1481795811596_0.2579197154178491-0/youngandroidproject/../src/valvadex/ai_sampleuser/Game/Screen1.yail", 143613);
    static final PairWithPosition DRAG_Y_MINUS_TYPES = PairWithPosition.make(SYM_NUMBER, PairWithPosition.make(SYM_NUMBER, LList.Empty, "/tmp/1481795811596_0.2579197154178491-0/youngandroidproject/../src/valvadex/ai_sampleuser/Game/Screen1.yail", 143598), "/tmp/1481795811596_0.2579197154178491-0/youngandroidproject/../src/valvadex/ai_sampleuser/Game/Screen1.yail", 143590);
    static final IntNum INT_100 = IntNum.make(100);
    static final SimpleSymbol SYM_CURRENT_Y = ((SimpleSymbol)(new SimpleSymbol("$currentY").readResolve()));
    static final PairWithPosition DRAG_X_MINUS_TYPES = PairWithPosition.make(SYM_NUMBER, PairWithPosition.make(SYM_NUMBER, LList.Empty, "/tmp/1481795811596_0.2579197154178491-0/youngandroidproject/../src/valvadex/ai_sampleuser/Game/Screen1.yail", 143501), "/tmp/1481795811596_0.2579197154178491-0/youngandroidproject/../src/valvadex/ai_sampleuser/Game/Screen1.yail", 143493);
    static final IntNum INT_25 = IntNum.make(25);
    static final SimpleSymbol SYM_CURRENT_X = ((SimpleSymbol)(new SimpleSymbol("$currentX").readResolve()));
    static final SimpleSymbol SYM_MOVE_TO = ((SimpleSymbol)(new SimpleSymbol("MoveTo").readResolve()));
    static final SimpleSymbol SYM_A = ((SimpleSymbol)(new SimpleSymbol("A").readResolve()));
    static final FString CANVAS_CLASS = new FString("com.google.appinventor.components.runtime.Canvas");
    static final SimpleSymbol SYM_WIDTH = ((SimpleSymbol)(new SimpleSymbol("Width").readResolve()));
    static final IntNum INT_NEG_2 = IntNum.make(-2);
    static final SimpleSymbol SYM_HEIGHT = ((SimpleSymbol)(new SimpleSymbol("Height").readResolve()));
    static final IntNum INT_40 = IntNum.make(40);
    static final SimpleSymbol SYM_FONT_SIZE = ((SimpleSymbol)(new SimpleSymbol("FontSize").readResolve()));
    static final SimpleSymbol CANVAS1_NAME = ((SimpleSymbol)(new SimpleSymbol("畫布1").readResolve()));
    static final FString CANVAS_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Canvas");
    static final SimpleSymbol SYM_VERSION_NAME = ((SimpleSymbol)(new SimpleSymbol("VersionName").readResolve()));
    static final IntNum INT_7 = IntNum.make(7);
    static final SimpleSymbol SYM_VERSION_CODE = ((SimpleSymbol)(new SimpleSymbol("VersionCode").readResolve()));
    static final SimpleSymbol SYM_TITLE_VISIBLE = ((SimpleSymbol)(new SimpleSymbol("TitleVisible").readResolve()));
    static final SimpleSymbol SYM_TITLE = ((SimpleSymbol)(new SimpleSymbol("Title").readResolve()));
    static final SimpleSymbol SYM_BOOLEAN = ((SimpleSymbol)(new SimpleSymbol("boolean").readResolve()));
    static final SimpleSymbol SYM_SHOW_STATUS_BAR = ((SimpleSymbol)(new SimpleSymbol("ShowStatusBar").readResolve()));
    static final SimpleSymbol SYM_SCREEN_ORIENTATION = ((SimpleSymbol)(new SimpleSymbol("ScreenOrientation").readResolve()));
    static final SimpleSymbol SYM_ICON = ((SimpleSymbol)(new SimpleSymbol("Icon").readResolve()));
    static final SimpleSymbol SYM_APP_NAME = ((SimpleSymbol)(new SimpleSymbol("AppName").readResolve()));
    static final PairWithPosition C_RANDOM_SPEED_TYPES = PairWithPosition.make(SYM_NUMBER, PairWithPosition.make(SYM_NUMBER, LList.Empty, "/tmp/1481795811596_0.2579197154178491-0/youngandroidproject/../src/valvadex/ai_sampleuser/Game/Screen1.yail", 41270), "/tmp/1481795811596_0.2579197154178491-0/youngandroidproject/../src/valvadex/ai_sampleuser/Game/Screen1.yail", 41262);
    static final IntNum INT_15 = IntNum.make(15);
    static final IntNum INT_10 = IntNum.make(10);
    static final PairWithPosition C_RANDOM_HEADING_TYPES = PairWithPosition.make(SYM_NUMBER, PairWithPosition.make(SYM_NUMBER, LList.Empty, "/tmp/1481795811596_0.2579197154178491-0/youngandroidproject/../src/valvadex/ai_sampleuser/Game/Screen1.yail", 41128), "/tmp/1481795811596_0.2579197154178491-0/youngandroidproject/../src/valvadex/ai_sampleuser/Game/Screen1.yail", 41120);
    static final SimpleSymbol SYM_C = ((SimpleSymbol)(new SimpleSymbol("C").readResolve()));
    static final SimpleSymbol SYM_P_C = ((SimpleSymbol)(new SimpleSymbol("p$C").readResolve()));
    static final IntNum INT_0 = IntNum.make(0);
    /**
     * g$point is the running score: the timer handler adds 1 to it on each tick, and
     * A$CollidedWith compares it against the stored best before setting it back to 0.
     */
    static final SimpleSymbol SYM_G_POINT = ((SimpleSymbol)(new SimpleSymbol("g$point").readResolve()));
    static final PairWithPosition B_RANDOM_SPEED_TYPES = PairWithPosition.make(SYM_NUMBER, PairWithPosition.make(SYM_NUMBER, LList.Empty, "/tmp/1481795811596_0.2579197154178491-0/youngandroidproject/../src/valvadex/ai_sampleuser/Game/Screen1.yail", 33078), "/tmp/1481795811596_0.2579197154178491-0/youngandroidproject/../src/valvadex/ai_sampleuser/Game/Screen1.yail", 33070);
    static final IntNum INT_16 = IntNum.make(16);
    static final IntNum INT_11 = IntNum.make(11);
    static final SimpleSymbol SYM_SPEED = ((SimpleSymbol)(new SimpleSymbol("Speed").readResolve()));
    static final PairWithPosition B_RANDOM_HEADING_TYPES = PairWithPosition.make(SYM_NUMBER, PairWithPosition.make(SYM_NUMBER, LList.Empty, "/tmp/1481795811596_0.2579197154178491-0/youngandroidproject/../src/valvadex/ai_sampleuser/Game/Screen1.yail", 32936), "/tmp/1481795811596_0.2579197154178491-0/youngandroidproject/../src/valvadex/ai_sampleuser/Game/Screen1.yail", 32928);
    static final IntNum INT_325 = IntNum.make(325);
    static final IntNum INT_215 = IntNum.make(215);
    static final SimpleSymbol SYM_HEADING = ((SimpleSymbol)(new SimpleSymbol("Heading").readResolve()));
    static final IntNum INT_1 = IntNum.make(1);
    static final SimpleSymbol SYM_Y = ((SimpleSymbol)(new SimpleSymbol("Y").readResolve()));
    static final SimpleSymbol SYM_B = ((SimpleSymbol)(new SimpleSymbol("B").readResolve()));
    /**
     * p$B and p$C name globals whose values the click and edge handlers call with no arguments, so
     * each must hold a procedure.
     */
    static final SimpleSymbol SYM_P_B = ((SimpleSymbol)(new SimpleSymbol("p$B").readResolve()));
    public Boolean $Stdebug$Mnform$St;
    /**
     * form$Mnenvironment maps component names to component objects and handler names such as
     * B$EdgeReached to ModuleMethods; global$Mnvar$Mnenvironment holds global variable values.
     * run(CallContext) creates both, so every lookup below depends on run having run first.
     */
    public Environment form$Mnenvironment;
    public Environment global$Mnvar$Mnenvironment;
    /**
     * Static reference to the screen being built: run sets it to null and $define sets it to this
     * only after run returns, so it is null while run is declaring components.
     */
    public static Screen1 Screen1;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Component fields are found by name: $define writes each new component with SlotSet and reads
     * it back with SlotGet using the component's symbol, so each field name must spell its
     * component name exactly, as 畫布1 and 按鈕1 do.
     */
    public ImageSprite A;
    static final SimpleSymbol SYM_NULL_VALUE = ((SimpleSymbol)(new SimpleSymbol("*the-null-value*").readResolve()));
    /**
     * Thunk fields are static, so every Screen1 constructor call replaces the ModuleMethods that
     * run(CallContext) later hands to the runtime or queues.
     */
    static ModuleMethod nullValueThunk = null;
    public ImageSprite B;
    static ModuleMethod pBFormValueThunk = null;
    static ModuleMethod bInitThunk = null;
    static ModuleMethod pBGlobalThunk = null;
    static ModuleMethod circleReplThunk = null;
    static ModuleMethod circleThunk = null;
    public ImageSprite C;
    static ModuleMethod pointGlobalThunk = null;
    static ModuleMethod pCFormValueThunk = null;
    static ModuleMethod cInitThunk = null;
    static ModuleMethod pCGlobalThunk = null;
    public Button 按鈕1;
    static ModuleMethod buttonReplThunk = null;
    static ModuleMethod screenInitThunk = null;
    static ModuleMethod canvasReplThunk = null;
    static ModuleMethod canvasThunk = null;
    static final SimpleSymbol SYM_GET_MESSAGE = ((SimpleSymbol)(new SimpleSymbol("getMessage").readResolve()));
    static final SimpleSymbol SYM_SCREEN1 = ((SimpleSymbol)(new SimpleSymbol("Screen1").readResolve()));
    public HorizontalArrangement 水平布局1;
    static ModuleMethod layoutReplThunk = null;
    static ModuleMethod ballReplThunk = null;
    static ModuleMethod ballThunk = null;
    static ModuleMethod aceReplThunk = null;
    static ModuleMethod aceThunk = null;
    public Canvas 畫布1;
    static ModuleMethod layoutThunk = null;
    static ModuleMethod buttonThunk = null;
    static ModuleMethod timerReplThunk = null;
    static ModuleMethod timerThunk = null;
    public Clock 計時器1;
    public TinyDB 資料庫;
    /**
     * These four lists are filled only on the non-REPL path of run, each entry consed onto the
     * front, so they hold declarations newest first; $define reverses three of them back to
     * declaration order before use.
     */
    public LList events$Mnto$Mnregister;
    public LList components$Mnto$Mncreate;
    public LList global$Mnvars$Mnto$Mncreate;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * ModuleMethod wrappers give Scheme code a callable procedure for each Java operation; the
     * constructor assigns each one a dispatch index and an argument-count code.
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
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    /**
     * Handler procedures bound under the component$Event symbols; run(CallContext) reads these
     * fields to bind them, so the constructor must assign them before run executes.
     */
    public final ModuleMethod 畫布1$Dragged;
    public final ModuleMethod B$EdgeReached;
    public final ModuleMethod C$EdgeReached;
    public final ModuleMethod A$CollidedWith;
    public final ModuleMethod 按鈕1$Click;
    public final ModuleMethod 計時器1$Timer;

    /**
     * Joins symbols into one symbol by name. Each argument becomes its string and is consed onto
     * parts, which reverses them, so reverseInPlace restores argument order before string-append;
     * string->symbol then gives the shared symbol. For example, B and $EdgeReached give
     * B$EdgeReached. A non-symbol argument raises WrongType naming symbol->string, and a non-list
     * tail raises WrongType on arg0.
     */
    public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
        LList list = LList.makeList(argsArray, 0);
        Object parts = LList.Empty;
        Object rest = list;
        while (rest != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) rest;
            } catch (ClassCastException classCastException) {
                throw new WrongType(classCastException, "arg0", -2, rest);
            }
            rest = pair.getCdr();
            Object car = pair.getCar();
            try {
                parts = Pair.make(misc.symbol$To$String((Symbol) car), parts);
            } catch (ClassCastException classCastException2) {
                throw new WrongType(classCastException2, "symbol->string", 1, car);
            }
        }
        // apply spreads the list of strings as separate arguments to string-append, whose result
        // must be a CharSequence for the conversion below.
        Object result = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(parts));
        CharSequence charSequence;
        try {
            charSequence = (CharSequence) result;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, result);
        }
        return misc.string$To$Symbol(charSequence);
    }

    static Object nullValue() {
        return null;
    }

    /**
     * Sends B back to the top row (Y 1) keeping its X, with a random heading between 215 and 325
     * degrees (a range centred on 270) and a random speed between 11 and 16. For example, B at X
     * 132, Y 470 moves to X 132, Y 1 with fresh heading and speed. Random values pass through
     * callYailPrimitive with B_RANDOM_HEADING_TYPES and B_RANDOM_SPEED_TYPES, so a non-number
     * bound is reported as a Yail error naming random integer.
     */
    static Object initBallRandomRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_B, SYM_Y, INT_1, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_B, SYM_HEADING, runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(INT_215, INT_325), B_RANDOM_HEADING_TYPES, "random integer"), SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_B, SYM_SPEED, runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(INT_11, INT_16), B_RANDOM_SPEED_TYPES, "random integer"), SYM_NUMBER);
    }

    /**
     * Returns the static ModuleMethod set by the constructor, which is null until a Screen1 has
     * been constructed.
     */
    static Procedure getBInitThunk() {
        return bInitThunk;
    }

    /**
     * Same effect as initBallRandomRepl. This is the procedure that $define binds to p$B; the
     * companion binds p$B to initBallRandomRepl.
     */
    static Object initBallRandom() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_B, SYM_Y, INT_1, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_B, SYM_HEADING, runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(INT_215, INT_325), B_RANDOM_HEADING_TYPES, "random integer"), SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_B, SYM_SPEED, runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(INT_11, INT_16), B_RANDOM_SPEED_TYPES, "random integer"), SYM_NUMBER);
    }

    /**
     * Returns the integer 0, the same value the REPL path of run binds g$point to directly.
     */
    static IntNum zeroValue() {
        return INT_0;
    }

    /**
     * Same reset as for B but on C, with the speed drawn between 10 and 15 rather than 11 and 16,
     * so the two sprites usually move at different rates.
     */
    static Object initCircleRandomRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_C, SYM_Y, INT_1, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_C, SYM_HEADING, runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(INT_215, INT_325), C_RANDOM_HEADING_TYPES, "random integer"), SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_C, SYM_SPEED, runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(INT_10, INT_15), C_RANDOM_SPEED_TYPES, "random integer"), SYM_NUMBER);
    }

    static Procedure getCInitThunk() {
        return cInitThunk;
    }

    /**
     * Same effect as initCircleRandomRepl. This is the procedure that $define binds to p$C; the
     * companion binds p$C to initCircleRandomRepl.
     */
    static Object initCircleRandom() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_C, SYM_Y, INT_1, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_C, SYM_HEADING, runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(INT_215, INT_325), C_RANDOM_HEADING_TYPES, "random integer"), SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_C, SYM_SPEED, runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(INT_10, INT_15), C_RANDOM_SPEED_TYPES, "random integer"), SYM_NUMBER);
    }

    /**
     * Applies the screen's own properties: app name, icon, portrait orientation, hidden status
     * bar, title, hidden title bar, version code 7 and version name. run applies the same eight
     * settings inline in a REPL session; otherwise it wraps screenInitThunk in a Promise on the
     * after-creation list, which $define forces before any component exists.
     */
    static Object initScreenProps() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_APP_NAME, "彈幕遊戲", SYM_TEXT);
        runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_ICON, "ICON.png", SYM_TEXT);
        runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_SCREEN_ORIENTATION, "portrait", SYM_TEXT);
        runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_SHOW_STATUS_BAR, Boolean.FALSE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_TITLE, "Screen1", SYM_TEXT);
        runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_TITLE_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_VERSION_CODE, INT_7, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_VERSION_NAME, "2.1.1", SYM_TEXT);
    }

    /**
     * Sets 畫布1's font size to 40 and both dimensions to -2. DrawText uses the current font size,
     * which is why the timer handler sets 20 before drawing the score and A$CollidedWith sets 40
     * again before drawing GAME OVER.
     */
    static Object initCanvasPropsRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(CANVAS1_NAME, SYM_FONT_SIZE, INT_40, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(CANVAS1_NAME, SYM_HEIGHT, INT_NEG_2, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(CANVAS1_NAME, SYM_WIDTH, INT_NEG_2, SYM_NUMBER);
    }

    /**
     * Holds the same three canvas settings as initCanvasPropsRepl; a change made to one is not
     * picked up by the other.
     */
    static Object initCanvasProps() throws Throwable {
        runtime.setAndCoerceProperty$Ex(CANVAS1_NAME, SYM_FONT_SIZE, INT_40, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(CANVAS1_NAME, SYM_HEIGHT, INT_NEG_2, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(CANVAS1_NAME, SYM_WIDTH, INT_NEG_2, SYM_NUMBER);
    }

    /**
     * Moves A so that it sits 25 to the left of and 100 above the current drag point: A goes to
     * (currentX - 25, currentY - 100). For example, a drag reaching (200, 400) moves A to (175,
     * 300). Only the current point affects the result; start and previous points and the sprite
     * flag are sanitized but not used. Any drag on the canvas moves A, not only one that starts on
     * A.
     */
    public Object 畫布1$Dragged(Object startX, Object startY, Object prevX, Object prevY, Object currentX, Object currentY, Object draggedAnySprite) throws Throwable {
        runtime.sanitizeComponentData(startX);
        runtime.sanitizeComponentData(startY);
        runtime.sanitizeComponentData(prevX);
        runtime.sanitizeComponentData(prevY);
        Object sanitizedCurrentX = runtime.sanitizeComponentData(currentX);
        Object sanitizedCurrentY = runtime.sanitizeComponentData(currentY);
        runtime.sanitizeComponentData(draggedAnySprite);
        // setThisForm makes this screen the runtime's current form before the symbol-based
        // component calls that follow, and every handler here does this first.
        runtime.setThisForm();
        // When a sanitized coordinate is an instance of Package, an Unbound Variable runtime error
        // naming $currentX or $currentY is raised instead of moving A; the subtraction results are
        // checked as numbers by the two DRAG_*_MINUS_TYPES lists.
        return runtime.callComponentMethod(SYM_A, SYM_MOVE_TO, LList.list2(runtime.callYailPrimitive(AddOp.$Mn, LList.list2(sanitizedCurrentX instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", ((Procedure) runtime.get$Mndisplay$Mnrepresentation).apply1(SYM_CURRENT_X), " is not bound in the current context"), "Unbound Variable") : sanitizedCurrentX, INT_25), DRAG_X_MINUS_TYPES, "-"), runtime.callYailPrimitive(AddOp.$Mn, LList.list2(sanitizedCurrentY instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", ((Procedure) runtime.get$Mndisplay$Mnrepresentation).apply1(SYM_CURRENT_Y), " is not bound in the current context"), "Unbound Variable") : sanitizedCurrentY, INT_100), DRAG_Y_MINUS_TYPES, "-")), DRAG_MOVE_TO_TYPES);
    }

    /**
     * Initial look and place of B: a 39 by 39 sprite showing B.png, with Interval 20, starting
     * hidden at X 132, Y 1. It stays hidden until 按鈕1$Click makes it visible.
     */
    static Object initBallSpriteRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_B, SYM_HEIGHT, INT_39, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_B, SYM_WIDTH, INT_39, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_B, SYM_INTERVAL, INT_20, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_B, SYM_PICTURE, "B.png", SYM_TEXT);
        runtime.setAndCoerceProperty$Ex(SYM_B, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_B, SYM_X, INT_132, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_B, SYM_Y, INT_1, SYM_NUMBER);
    }

    /**
     * Same seven settings as initBallSpriteRepl; change both together.
     */
    static Object initBallSprite() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_B, SYM_HEIGHT, INT_39, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_B, SYM_WIDTH, INT_39, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_B, SYM_INTERVAL, INT_20, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_B, SYM_PICTURE, "B.png", SYM_TEXT);
        runtime.setAndCoerceProperty$Ex(SYM_B, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_B, SYM_X, INT_132, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_B, SYM_Y, INT_1, SYM_NUMBER);
    }

    /**
     * Decides whether B has reached the bottom or some other edge. If B's Y exceeds the canvas
     * height minus 42, it calls the procedure in p$B to restart B at the top; otherwise B bounces
     * off the reported edge. For example, on a 500-high canvas the limit is 458: B at Y 460 is
     * restarted, while B touching a side wall at Y 200 bounces. Any result of > other than false
     * counts as true.
     */
    public Object B$EdgeReached(Object $edge) throws Throwable {
        Object sanitizedEdge = runtime.sanitizeComponentData($edge);
        runtime.setThisForm();
        return runtime.callYailPrimitive(Scheme.numGrt, LList.list2(runtime.getProperty$1(SYM_B, SYM_Y), runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.getProperty$1(CANVAS1_NAME, SYM_HEIGHT), INT_42), B_EDGE_LIMIT_TYPES, "-")), B_EDGE_GREATER_TYPES, ">") != Boolean.FALSE ? Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_P_B, runtime.$Stthe$Mnnull$Mnvalue$St)) : runtime.callComponentMethod(SYM_B, SYM_BOUNCE, LList.list1(sanitizedEdge instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", ((Procedure) runtime.get$Mndisplay$Mnrepresentation).apply1(SYM_EDGE), " is not bound in the current context"), "Unbound Variable") : sanitizedEdge), B_BOUNCE_TYPES);
    }

    /**
     * Same setup as B except X 166, so the two sprites begin 34 apart horizontally; C also shows
     * B.png.
     */
    static Object initCircleSpriteRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_C, SYM_HEIGHT, INT_39, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_C, SYM_WIDTH, INT_39, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_C, SYM_INTERVAL, INT_20, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_C, SYM_PICTURE, "B.png", SYM_TEXT);
        runtime.setAndCoerceProperty$Ex(SYM_C, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_C, SYM_X, INT_166, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_C, SYM_Y, INT_1, SYM_NUMBER);
    }

    /**
     * Same seven settings as initCircleSpriteRepl; change both together.
     */
    static Object initCircleSprite() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_C, SYM_HEIGHT, INT_39, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_C, SYM_WIDTH, INT_39, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_C, SYM_INTERVAL, INT_20, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_C, SYM_PICTURE, "B.png", SYM_TEXT);
        runtime.setAndCoerceProperty$Ex(SYM_C, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_C, SYM_X, INT_166, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_C, SYM_Y, INT_1, SYM_NUMBER);
    }

    /**
     * Same test as B$EdgeReached applied to C, with the same 42 below the canvas height as the
     * limit and p$C as the restart; any other edge makes C bounce.
     */
    public Object C$EdgeReached(Object $edge) throws Throwable {
        Object sanitizedEdge = runtime.sanitizeComponentData($edge);
        runtime.setThisForm();
        return runtime.callYailPrimitive(Scheme.numGrt, LList.list2(runtime.getProperty$1(SYM_C, SYM_Y), runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.getProperty$1(CANVAS1_NAME, SYM_HEIGHT), INT_42), C_EDGE_LIMIT_TYPES, "-")), C_EDGE_GREATER_TYPES, ">") != Boolean.FALSE ? Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_P_C, runtime.$Stthe$Mnnull$Mnvalue$St)) : runtime.callComponentMethod(SYM_C, SYM_BOUNCE, LList.list1(sanitizedEdge instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", ((Procedure) runtime.get$Mndisplay$Mnrepresentation).apply1(SYM_EDGE), " is not bound in the current context"), "Unbound Variable") : sanitizedEdge), C_BOUNCE_TYPES);
    }

    /**
     * Places A 40 wide and 36 high at X 142, Y 324, showing A.png, with Interval 20 and Rotates
     * false. Unlike B and C, no Visible setting is made here.
     */
    static Object initAceSpriteRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_A, SYM_HEIGHT, INT_36, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_A, SYM_WIDTH, INT_40, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_A, SYM_INTERVAL, INT_20, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_A, SYM_PICTURE, "A.png", SYM_TEXT);
        runtime.setAndCoerceProperty$Ex(SYM_A, SYM_ROTATES, Boolean.FALSE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_A, SYM_X, INT_142, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_A, SYM_Y, INT_324, SYM_NUMBER);
    }

    static Object initAceSprite() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_A, SYM_HEIGHT, INT_36, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_A, SYM_WIDTH, INT_40, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_A, SYM_INTERVAL, INT_20, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_A, SYM_PICTURE, "A.png", SYM_TEXT);
        runtime.setAndCoerceProperty$Ex(SYM_A, SYM_ROTATES, Boolean.FALSE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_A, SYM_X, INT_142, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_A, SYM_Y, INT_324, SYM_NUMBER);
    }

    /**
     * Ends a round when A collides with another sprite; which sprite ($other) does not matter. The
     * score is compared with the best stored under "AC" and written if higher, and this must come
     * before g$point is reset further down. For example, a score of 57 against a stored 42 stores
     * 57, while 30 leaves 42. The handler then shows 按鈕1, stops 計時器1, hides B and C, draws GAME
     * OVER and moves A back.
     */
    public Object A$CollidedWith(Object $other) throws Throwable {
        runtime.sanitizeComponentData($other);
        runtime.setThisForm();
        // GetValue's default of 0 keeps the comparison numeric before any best is stored; the
        // timer handler uses 無 as its default only for display.
        if (runtime.callYailPrimitive(Scheme.numGrt, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_G_POINT, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callComponentMethod(DATABASE_NAME, SYM_GET_VALUE, LList.list2("AC", INT_0), GET_BEST_SCORE_TYPES)), SCORE_GREATER_TYPES, ">") != Boolean.FALSE) {
            runtime.callComponentMethod(DATABASE_NAME, SYM_STORE_VALUE, LList.list2("AC", runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_G_POINT, runtime.$Stthe$Mnnull$Mnvalue$St)), STORE_BEST_SCORE_TYPES);
        }
        // Disabling the timer freezes the score and its text until 按鈕1$Click enables it again.
        runtime.setAndCoerceProperty$Ex(BUTTON1_NAME, SYM_VISIBLE, Boolean.TRUE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(TIMER1_NAME, SYM_TIMER_ENABLED, Boolean.FALSE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_B, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_C, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
        // g$point is reset here rather than in the click handler, so the next round starts from 0.
        runtime.addGlobalVarToCurrentFormEnvironment(SYM_G_POINT, INT_0);
        // Font size 40 is set again because the timer handler last left it at 20, and DrawText
        // uses the current size; GAME OVER is drawn at (160, 259).
        runtime.setAndCoerceProperty$Ex(CANVAS1_NAME, SYM_FONT_SIZE, INT_40, SYM_NUMBER);
        runtime.callComponentMethod(CANVAS1_NAME, SYM_DRAW_TEXT, LList.list3("GAME OVER", INT_160, INT_259), DRAW_GAME_OVER_TYPES);
        // A returns to X 130 and a Y of the canvas height minus 100; for a 500-high canvas that is
        // (130, 400).
        return runtime.callComponentMethod(SYM_A, SYM_MOVE_TO, LList.list2(INT_130, runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.getProperty$1(CANVAS1_NAME, SYM_HEIGHT), INT_100), GAME_OVER_Y_MINUS_TYPES, "-")), GAME_OVER_MOVE_TO_TYPES);
    }

    /**
     * Sets 水平布局1's AlignHorizontal to 3 and its width to -2; run declares 按鈕1 with 水平布局1 as its
     * container.
     */
    static Object initLayoutPropsRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_LAYOUT1, SYM_ALIGN_HORIZONTAL, INT_3, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_LAYOUT1, SYM_WIDTH, INT_NEG_2, SYM_NUMBER);
    }

    /**
     * Same two settings as initLayoutPropsRepl; change both together.
     */
    static Object initLayoutProps() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_LAYOUT1, SYM_ALIGN_HORIZONTAL, INT_3, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_LAYOUT1, SYM_WIDTH, INT_NEG_2, SYM_NUMBER);
    }

    /**
     * Styles 按鈕1 bold at size 20 with Shape 1 and text 開始. 按鈕1$Click replaces the text with 再試一次,
     * so 開始 shows only before the first round.
     */
    static Object initButtonPropsRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BUTTON1_NAME, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(BUTTON1_NAME, SYM_FONT_SIZE, INT_20, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON1_NAME, SYM_SHAPE, INT_1, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(BUTTON1_NAME, SYM_TEXT_PROPERTY, "開始", SYM_TEXT);
    }

    /**
     * Same four settings as initButtonPropsRepl; change both together.
     */
    static Object initButtonProps() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BUTTON1_NAME, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(BUTTON1_NAME, SYM_FONT_SIZE, INT_20, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(BUTTON1_NAME, SYM_SHAPE, INT_1, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(BUTTON1_NAME, SYM_TEXT_PROPERTY, "開始", SYM_TEXT);
    }

    /**
     * Starts a round. It clears the canvas, removing any GAME OVER text, relabels and hides 按鈕1,
     * and enables the timer. It then calls p$B and p$C to restart B and C before making each
     * visible, so a sprite does not show at the spot where the last round left it. The score is
     * not reset here; A$CollidedWith sets g$point to 0, and the REPL path of run starts it at 0.
     */
    public Object 按鈕1$Click() throws Throwable {
        runtime.setThisForm();
        runtime.callComponentMethod(CANVAS1_NAME, SYM_CLEAR, LList.Empty, LList.Empty);
        runtime.setAndCoerceProperty$Ex(BUTTON1_NAME, SYM_TEXT_PROPERTY, "再試一次", SYM_TEXT);
        runtime.setAndCoerceProperty$Ex(BUTTON1_NAME, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(TIMER1_NAME, SYM_TIMER_ENABLED, Boolean.TRUE, SYM_BOOLEAN);
        Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_P_B, runtime.$Stthe$Mnnull$Mnvalue$St));
        runtime.setAndCoerceProperty$Ex(SYM_B, SYM_VISIBLE, Boolean.TRUE, SYM_BOOLEAN);
        Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_P_C, runtime.$Stthe$Mnnull$Mnvalue$St));
        return runtime.setAndCoerceProperty$Ex(SYM_C, SYM_VISIBLE, Boolean.TRUE, SYM_BOOLEAN);
    }

    /**
     * 計時器1 starts disabled, so no score accrues before 按鈕1 is pressed; TimerInterval is set to 10.
     */
    static Object initTimerPropsRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(TIMER1_NAME, SYM_TIMER_ENABLED, Boolean.FALSE, SYM_BOOLEAN);
        return runtime.setAndCoerceProperty$Ex(TIMER1_NAME, SYM_TIMER_INTERVAL, INT_10, SYM_NUMBER);
    }

    /**
     * Same two settings as initTimerPropsRepl; change both together.
     */
    static Object initTimerProps() throws Throwable {
        runtime.setAndCoerceProperty$Ex(TIMER1_NAME, SYM_TIMER_ENABLED, Boolean.FALSE, SYM_BOOLEAN);
        return runtime.setAndCoerceProperty$Ex(TIMER1_NAME, SYM_TIMER_INTERVAL, INT_10, SYM_NUMBER);
    }

    /**
     * Each tick adds 1 to g$point, clears the canvas and redraws two texts at font size 20.
     * Clearing first keeps old numbers from piling up under new ones, and it also erases any GAME
     * OVER text. For example, g$point 41 becomes 42 and the first text reads 分數:42.
     */
    public Object 計時器1$Timer() throws Throwable {
        runtime.setThisForm();
        // Reading and writing g$point through the current form environment means the new total is
        // what the DrawText call below shows.
        runtime.addGlobalVarToCurrentFormEnvironment(SYM_G_POINT, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_G_POINT, runtime.$Stthe$Mnnull$Mnvalue$St), INT_1), SCORE_PLUS_TYPES, "+"));
        runtime.callComponentMethod(CANVAS1_NAME, SYM_CLEAR, LList.Empty, LList.Empty);
        runtime.setAndCoerceProperty$Ex(CANVAS1_NAME, SYM_FONT_SIZE, INT_20, SYM_NUMBER);
        // join turns the score number into text after 分數:, and the result is drawn at (50, 30).
        runtime.callComponentMethod(CANVAS1_NAME, SYM_DRAW_TEXT, LList.list3(runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("分數:", runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_G_POINT, runtime.$Stthe$Mnnull$Mnvalue$St)), SCORE_JOIN_TYPES, "join"), INT_50, INT_30), DRAW_SCORE_TYPES);
        // The best is read from TinyDB on every tick, with 無 as the default when nothing is
        // stored, and drawn after 最高分: at (210, 30). It changes only when A$CollidedWith stores a
        // new value, so a current score above it is not shown as the best during the round.
        return runtime.callComponentMethod(CANVAS1_NAME, SYM_DRAW_TEXT, LList.list3(runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("最高分:", runtime.callComponentMethod(DATABASE_NAME, SYM_GET_VALUE, LList.list2("AC", "無"), GET_BEST_SCORE_TEXT_TYPES)), BEST_SCORE_JOIN_TYPES, "join"), INT_210, INT_30), DRAW_BEST_SCORE_TYPES);
    }

    /**
     * Has an empty body, so the messages formatted by addToFormEnvironment,
     * addToGlobalVarEnvironment, dispatchEvent and $define go nowhere.
     */
    public void androidLogForm(Object message) {
    }

    /**
     * Binds symbol in the form environment, replacing any earlier binding of that name. Component
     * objects from $define and handler ModuleMethods from run are both stored here, and
     * dispatchEvent relies on finding each of them.
     */
    public void addToFormEnvironment(Symbol symbol, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.form$Mnenvironment, object));
        this.form$Mnenvironment.put(symbol, object);
    }

    /**
     * Returns defaultValue when the form environment does not exist yet or the name is unbound, so
     * through the one-argument form a value bound to false and an absent one look the same.
     */
    public Object lookupInFormEnvironment(Symbol symbol, Object defaultValue) {
        return (form$Mnenvironment != null && form$Mnenvironment.isBound(symbol)) ? form$Mnenvironment.get(symbol) : defaultValue;
    }

    /**
     * One-argument form with false as the default; $define uses it to find each component's
     * container, such as Screen1 or 畫布1.
     */
    public Object lookupInFormEnvironment(Symbol symbol) {
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    /**
     * Does no null check on the environment, unlike lookupInFormEnvironment, so it must not be
     * called before run has created form$Mnenvironment.
     */
    public boolean isBoundInFormEnvironment(Symbol symbol) {
        return form$Mnenvironment.isBound(symbol);
    }

    /**
     * Stores a global variable's value; $define calls it once per queued variable with the value
     * its thunk returns.
     */
    public void addToGlobalVarEnvironment(Symbol symbol, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.global$Mnvar$Mnenvironment, object));
        global$Mnvar$Mnenvironment.put(symbol, object);
    }

    /**
     * Queues a (componentName . eventName) pair at the front. $define does not reverse this list,
     * so events are registered newest declaration first; that order does not change which events
     * are delegated.
     */
    public void addToEvents(Object componentName, Object eventName) {
        events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
    }

    /**
     * Queues a four-item descriptor (container, class name, component name, init thunk or false).
     * $define reads the items as car, cadr, caddr and cadddr, so their order here must not change.
     */
    public void addToComponents(Object container$Mnname, Object type, Object componentName, Object initThunk) {
        components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, type, componentName, initThunk), components$Mnto$Mncreate);
    }

    /**
     * Queues (var thunk); the thunk is called later in $define, not here.
     */
    public void addToGlobalVars(Object var, Object valueThunk) {
        global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valueThunk), global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Queues an item for $define to force after global variables are made and before components
     * are made; run passes a Promise here.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Passes the error's text to RetValManager, or null when error is null.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Fetches getMessage from the exception through GetNamedPart and shows a runtime error alert
     * with that text. The alert title is the error type of a YailRuntimeError and Runtime Error
     * for anything else, and its button reads End Application. A Throwable raised while doing this
     * is rethrown unchecked through rethrow$.
     */
    public void processException(Object ex) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Routes a component event to its handler. The component name must be bound in the form
     * environment to this very component object; the handler bound as name$event is then applied
     * to params and true is returned. A handler that throws is logged and passed to
     * processException, and false is returned. A name bound to a different object also returns
     * false, while an unbound name is unregistered from delegation.
     */
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] params) {
        boolean bound = false;
        SimpleSymbol symbol = misc.string$To$Symbol(componentName);
        if (isBoundInFormEnvironment(symbol)) {
            Object env = lookupInFormEnvironment(symbol);
            // Identity comparison: the event must come from the exact instance bound under that
            // name, not merely one with the same name.
            if (env == component) {
                Object handler = lookupHandler(componentName, eventName);
                try {
                    // makeList(params, 0) turns the event arguments into a list that apply spreads
                    // over the handler's parameters, so the handler's parameter count must match
                    // the event's argument count.
                    Scheme.apply.apply2(handler, LList.makeList(params, 0));
                    bound = true;
                } catch (Throwable throwable) {
                    androidLogForm(throwable.getMessage());
                    throwable.printStackTrace();
                    processException(throwable);
                }
            }
        } else {
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
        }
        return bound;
    }

    /**
     * Builds the handler name with EventDispatcher.makeFullEventName and looks it up; for 按鈕1 and
     * Click this finds 按鈕1$Click, which run bound to the click handler. An unbound name yields
     * false.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
    }

    /**
     * Builds the screen in a fixed order: run declares everything, Screen1 is bound so that
     * top-level components can find their container, then come event registration, global
     * variables, after-creation thunks, component creation, property initializers and
     * callInitialize. A YailRuntimeError in the later steps goes to processException; any other
     * Throwable is rethrown unchecked.
     */
    @Override
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());

            // An Exception from run is reported, not fatal here; $define goes on with whatever run
            // managed to queue.
            try {
                this.run();
            } catch (Exception exception) {
                this.androidLogForm(exception.getMessage());
                this.processException(exception);
            }

            // The static Screen1 is set only now, after run has cleared it.
            Screen1 = this;
            addToFormEnvironment(SYM_SCREEN1, this);

            Pair eventPair;
            // Each entry's car is the component symbol and its cdr the event symbol; both are
            // passed on as strings to register delegation to this form.
            for (Object o = this.events$Mnto$Mnregister; o != LList.Empty; o = eventPair.getCdr()) {
                try {
                    eventPair = (Pair) o;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, o);
                }

                Object event$Mninfo = eventPair.getCar();
                Object componentName = lists.car.apply1(event$Mninfo);
                Object eventName = lists.cdr.apply1(event$Mninfo);
                EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
            }

            try {
                // The null-value entry is consed onto the front of a list that is then reversed,
                // so *the-null-value* is made after p$B, g$point and p$C.
                addToGlobalVars(SYM_NULL_VALUE, nullValueThunk);
                LList var$Mnval$Mnpairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);

                Pair varPair;
                for (Object o = var$Mnval$Mnpairs; o != LList.Empty; o = varPair.getCdr()) {
                    try {
                        varPair = (Pair) o;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, o);
                    }

                    Object var$Mnval = varPair.getCar();
                    Object var = lists.car.apply1(var$Mnval);
                    Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
                    Symbol symbol;
                    try {
                        symbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    // Each thunk is called once and its result stored, so a global holds that
                    // result rather than the thunk. These calls happen before any component
                    // exists.
                    addToGlobalVarEnvironment(symbol, Scheme.applyToArgs.apply1(val$Mnthunk));
                }

                Pair thunkPair;
                for (Object o = lists.reverse(this.form$Mndo$Mnafter$Mncreation); o != LList.Empty; o = thunkPair.getCdr()) {
                    try {
                        thunkPair = (Pair) o;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, o);
                    }

                    // force evaluates each Promise; on the non-REPL path of run the only entry is
                    // the screen-property Promise.
                    misc.force(thunkPair.getCar());
                }

                // Reversal restores declaration order, which puts each container ahead of its
                // children: 畫布1 before B, C and A, and 水平布局1 before 按鈕1. Without it a child's
                // container lookup would return false.
                LList component$Mndescriptors = lists.reverse(this.components$Mnto$Mncreate);

                // Create every component inside its container and bind it in the form environment.
                Pair componentPair;
                for (Object o = component$Mndescriptors; o != LList.Empty; o = componentPair.getCdr()) {
                    try {
                        componentPair = (Pair) o;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, o);
                    }

                    Object component$Mninfo = componentPair.getCar();
                    Object component$Mnname = lists.caddr.apply1(component$Mninfo);
                    Object component$Mntype = lists.cadr.apply1(component$Mninfo);
                    Object container$Mnname = lists.car.apply1(component$Mninfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) container$Mnname;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, container$Mnname);
                    }
                    // Containers must already be bound: Screen1 was bound above, and earlier
                    // passes of this loop bind 畫布1 and 水平布局1.
                    Object component$Mncontainer = lookupInFormEnvironment(containerSymbol);
                    // Invoke.make constructs the named class with the container as its argument.
                    Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
                    // The new object goes into the Java field whose name matches the component
                    // symbol, then into the form environment under that symbol.
                    SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) component$Mnname;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, component$Mnname);
                    }
                    addToFormEnvironment(componentSymbol, component$Mnobject);
                }

                // Run the property initializers of the components.
                Pair initPair;
                // This pass starts only after every component exists, so an initializer may refer
                // to any component of the screen.
                for (Object o = component$Mndescriptors; o != LList.Empty; o = initPair.getCdr()) {
                    try {
                        initPair = (Pair) o;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, o);
                    }

                    Object component$Mninfo = initPair.getCar();
                    Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
                    // A descriptor with false in the init slot, as 資料庫 has, skips this step.
                    if (init$Mnthunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(init$Mnthunk);
                    }
                }

                Pair initializePair;
                for (Object o = component$Mndescriptors; o != LList.Empty; o = initializePair.getCdr()) {
                    try {
                        initializePair = (Pair) o;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, o);
                    }

                    Object component$Mninfo = initializePair.getCar();
                    Object component$Mnname = lists.caddr.apply1(component$Mninfo);
                    // callInitialize runs last, after every component has its properties, reading
                    // each component back from its field.
                    callInitialize(SlotGet.field.apply2(this, component$Mnname));
                }
                // The normal path returns here; the catch below is reached only by a
                // YailRuntimeError.
                return;
            } catch (YailRuntimeError exception) {
                this.processException(exception);
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Runs the module body with VoidConsumer as the output, so values that run(CallContext) writes
     * with Values.writeValues are discarded on this path. runCleanup then receives any Throwable
     * together with the saved consumer.
     */
    @Override
    public void run() {
        CallContext callContext = CallContext.getInstance();
        Consumer consumer = callContext.consumer;
        callContext.consumer = VoidConsumer.instance;

        Throwable e;
        try {
            this.run(callContext);
            e = null;
        } catch (Throwable thrown) {
            e = thrown;
        }

        ModuleBody.runCleanup(callContext, e, consumer);
    }

    /**
     * Rethrows any Throwable without a throws clause, since the unchecked cast to T lets a checked
     * exception escape. It never returns normally; the RuntimeException return type only lets
     * callers write throw rethrow$(t).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Declares the whole screen. It runs the runtime module, resets this form's fields and creates
     * environments named Screen1 and Screen1-global-vars. Each declaration takes one of two paths
     * on runtime.$Stthis$Mnis$Mnthe$Mnrepl$St: applied at once to the running form, with results
     * written to the context consumer, or queued for $define. Declarations appear in the order
     * $define must replay them, with containers before their contents.
     */
    public final void run(CallContext $ctx) throws Throwable {
        Consumer $result = $ctx.consumer;
        // require.find returns the runtime module, which must be a Runnable; anything else raises
        // WrongType.
        Object runtimeModule = require.find("com.google.youngandroid.runtime");

        Runnable runtimeRunnable;
        try {
            runtimeRunnable = (Runnable) runtimeModule;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
        }

        runtimeRunnable.run();
        // Fresh environments and empty lists mean a second call of run drops everything an earlier
        // call bound or queued.
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(SYM_SCREEN1));
        this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(SYM_SCREEN1), "-global-vars").toString());
        Screen1 = null;
        this.form$Mnname$Mnsymbol = SYM_SCREEN1;
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtimeModule = require.find("com.google.youngandroid.runtime");

        try {
            runtimeRunnable = (Runnable) runtimeModule;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
        }

        runtimeRunnable.run();

        // In the REPL definitions go straight into the running form; otherwise they are queued for $define.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In the REPL path the ModuleMethod itself becomes p$B's value, so calling p$B calls
            // it; on the other path $define calls pBGlobalThunk once and stores what it returns.
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(SYM_P_B, pBFormValueThunk), $result);
        } else {
            addToGlobalVars(SYM_P_B, pBGlobalThunk);
        }

        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // g$point starts at 0 on the REPL path; otherwise its start value is what
            // pointGlobalThunk returns when $define calls it.
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(SYM_G_POINT, INT_0), $result);
        } else {
            addToGlobalVars(SYM_G_POINT, pointGlobalThunk);
        }

        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(SYM_P_C, pCFormValueThunk), $result);
        } else {
            addToGlobalVars(SYM_P_C, pCGlobalThunk);
        }

        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_APP_NAME, "彈幕遊戲", SYM_TEXT);
            runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_ICON, "ICON.png", SYM_TEXT);
            runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_SCREEN_ORIENTATION, "portrait", SYM_TEXT);
            runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_SHOW_STATUS_BAR, Boolean.FALSE, SYM_BOOLEAN);
            runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_TITLE, "Screen1", SYM_TEXT);
            runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_TITLE_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
            runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_VERSION_CODE, INT_7, SYM_NUMBER);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_VERSION_NAME, "2.1.1", SYM_TEXT), $result);
        } else {
            // Wrapping screenInitThunk in a Promise defers the screen settings until $define
            // forces it.
            addToFormDoAfterCreation(new Promise(screenInitThunk));
        }

        // Each component field is set to null before its declaration; the REPL call or $define
        // later fills it.
        this.畫布1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // 畫布1 sits directly in Screen1; the sprites declared below name 畫布1 as their
            // container.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, CANVAS_CLASS_REPL, CANVAS1_NAME, canvasReplThunk), $result);
        } else {
            addToComponents(SYM_SCREEN1, CANVAS_CLASS, CANVAS1_NAME, canvasThunk);
        }

        // Handler bindings are made on both paths, since lookupHandler finds handlers in the form
        // environment either way.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(CANVAS1_DRAGGED_EVENT, this.畫布1$Dragged);
        } else {
            addToFormEnvironment(CANVAS1_DRAGGED_EVENT, this.畫布1$Dragged);
        }

        // In the REPL path the event is registered at once with the runtime's current form;
        // otherwise the pair is queued and $define registers it with this form.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "畫布1", "Dragged");
        } else {
            addToEvents(CANVAS1_NAME, SYM_DRAGGED);
        }

        this.B = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(CANVAS1_NAME, BALL_SPRITE_CLASS_REPL, SYM_B, ballReplThunk), $result);
        } else {
            addToComponents(CANVAS1_NAME, BALL_SPRITE_CLASS, SYM_B, ballThunk);
        }

        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(B_EDGE_REACHED_EVENT, this.B$EdgeReached);
        } else {
            addToFormEnvironment(B_EDGE_REACHED_EVENT, this.B$EdgeReached);
        }

        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "B", "EdgeReached");
        } else {
            addToEvents(SYM_B, SYM_EDGE_REACHED);
        }

        this.C = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(CANVAS1_NAME, CIRCLE_SPRITE_CLASS_REPL, SYM_C, circleReplThunk), $result);
        } else {
            addToComponents(CANVAS1_NAME, CIRCLE_SPRITE_CLASS, SYM_C, circleThunk);
        }

        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(C_EDGE_REACHED_EVENT, this.C$EdgeReached);
        } else {
            addToFormEnvironment(C_EDGE_REACHED_EVENT, this.C$EdgeReached);
        }

        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "C", "EdgeReached");
        } else {
            addToEvents(SYM_C, SYM_EDGE_REACHED);
        }

        this.A = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(CANVAS1_NAME, ACE_SPRITE_CLASS_REPL, SYM_A, aceReplThunk), $result);
        } else {
            addToComponents(CANVAS1_NAME, ACE_SPRITE_CLASS, SYM_A, aceThunk);
        }

        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(A_COLLIDED_WITH_EVENT, this.A$CollidedWith);
        } else {
            addToFormEnvironment(A_COLLIDED_WITH_EVENT, this.A$CollidedWith);
        }

        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "A", "CollidedWith");
        } else {
            addToEvents(SYM_A, SYM_COLLIDED_WITH);
        }

        this.水平布局1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, HORIZONTAL_ARRANGEMENT_CLASS_REPL, SYM_HORIZONTAL_LAYOUT1, layoutReplThunk), $result);
        } else {
            addToComponents(SYM_SCREEN1, HORIZONTAL_ARRANGEMENT_CLASS, SYM_HORIZONTAL_LAYOUT1, layoutThunk);
        }

        this.按鈕1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // 按鈕1's container is 水平布局1, declared just above, which keeps the container ahead of
            // the child in $define's replay.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_LAYOUT1, BUTTON_CLASS_REPL, BUTTON1_NAME, buttonReplThunk), $result);
        } else {
            addToComponents(SYM_HORIZONTAL_LAYOUT1, BUTTON_CLASS, BUTTON1_NAME, buttonThunk);
        }

        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BUTTON1_CLICK_EVENT, this.按鈕1$Click);
        } else {
            addToFormEnvironment(BUTTON1_CLICK_EVENT, this.按鈕1$Click);
        }

        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "按鈕1", "Click");
        } else {
            addToEvents(BUTTON1_NAME, SYM_CLICK);
        }

        this.計時器1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, CLOCK_CLASS_REPL, TIMER1_NAME, timerReplThunk), $result);
        } else {
            addToComponents(SYM_SCREEN1, CLOCK_CLASS, TIMER1_NAME, timerThunk);
        }

        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(TIMER1_TIMER_EVENT, this.計時器1$Timer);
        } else {
            addToFormEnvironment(TIMER1_TIMER_EVENT, this.計時器1$Timer);
        }

        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "計時器1", "Timer");
        } else {
            addToEvents(TIMER1_NAME, SYM_TIMER);
        }

        this.資料庫 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // 資料庫 gets false instead of an init thunk, so no properties are set on it.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, TINYDB_CLASS_REPL, DATABASE_NAME, Boolean.FALSE), $result);
        } else {
            addToComponents(SYM_SCREEN1, TINYDB_CLASS, DATABASE_NAME, Boolean.FALSE);
        }

        // initRuntime is called last, after every declaration has been applied or queued.
        runtime.initRuntime();
    }

    /**
     * Registers the module and makes one frame that points back to this form. Each ModuleMethod
     * gets that frame and a distinct index from 1 to 44, which selects the body to run. The last
     * number is Kawa's argument-count code, maximum shifted left 12 bits plus minimum: 4097 means
     * exactly 1, 8194 exactly 2, 8193 one or two (the optional default of
     * lookup-in-form-environment), 16388 four, 28679 seven (畫布1$Dragged's parameters), 0 none.
     */
    public Screen1() {
        ModuleInfo.register(this);
        Screen1$frame frame = new Screen1$frame();

        frame.$main = this;
        android$Mnlog$Mnform = new ModuleMethod(frame, 1, SYM_ANDROID_LOG_FORM, 4097);
        add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, SYM_ADD_TO_FORM_ENVIRONMENT, 8194);
        lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, SYM_LOOKUP_IN_FORM_ENVIRONMENT, 8193);
        is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, SYM_IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
        add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
        add$Mnto$Mnevents = new ModuleMethod(frame, 7, SYM_ADD_TO_EVENTS, 8194);
        add$Mnto$Mncomponents = new ModuleMethod(frame, 8, SYM_ADD_TO_COMPONENTS, 16388);
        add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, SYM_ADD_TO_GLOBAL_VARS, 8194);
        add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, SYM_ADD_TO_FORM_DO_AFTER_CREATION, 4097);
        send$Mnerror = new ModuleMethod(frame, 11, SYM_SEND_ERROR, 4097);
        this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
        dispatchEvent = new ModuleMethod(frame, 13, SYM_DISPATCH_EVENT, 16388);
        lookup$Mnhandler = new ModuleMethod(frame, 14, SYM_LOOKUP_HANDLER, 8194);

        nullValueThunk = new ModuleMethod(frame, 15, null, 0);
        // The source-location property ties this procedure to a place in the runtime's Scheme
        // source for error reports.
        nullValueThunk.setProperty("source-location", "/tmp/runtime4768547486110674558.scm:547");

        // $define is exposed as a zero-argument procedure, like the thunks that follow.
        this.$define = new ModuleMethod(frame, 16, "$define", 0);
        pBFormValueThunk = new ModuleMethod(frame, 17, null, 0);
        bInitThunk = new ModuleMethod(frame, 18, null, 0);
        pBGlobalThunk = new ModuleMethod(frame, 19, null, 0);
        pointGlobalThunk = new ModuleMethod(frame, 20, null, 0);
        pCFormValueThunk = new ModuleMethod(frame, 21, null, 0);
        cInitThunk = new ModuleMethod(frame, 22, null, 0);
        pCGlobalThunk = new ModuleMethod(frame, 23, null, 0);
        screenInitThunk = new ModuleMethod(frame, 24, null, 0);
        canvasReplThunk = new ModuleMethod(frame, 25, null, 0);
        canvasThunk = new ModuleMethod(frame, 26, null, 0);
        // Handler ModuleMethods are named with their component$Event symbols, the same symbols run
        // binds them under.
        this.畫布1$Dragged = new ModuleMethod(frame, 27, CANVAS1_DRAGGED_EVENT, 28679);
        ballReplThunk = new ModuleMethod(frame, 28, null, 0);
        ballThunk = new ModuleMethod(frame, 29, null, 0);
        this.B$EdgeReached = new ModuleMethod(frame, 30, B_EDGE_REACHED_EVENT, 4097);
        circleReplThunk = new ModuleMethod(frame, 31, null, 0);
        circleThunk = new ModuleMethod(frame, 32, null, 0);
        this.C$EdgeReached = new ModuleMethod(frame, 33, C_EDGE_REACHED_EVENT, 4097);
        aceReplThunk = new ModuleMethod(frame, 34, null, 0);
        aceThunk = new ModuleMethod(frame, 35, null, 0);
        this.A$CollidedWith = new ModuleMethod(frame, 36, A_COLLIDED_WITH_EVENT, 4097);
        layoutReplThunk = new ModuleMethod(frame, 37, null, 0);
        layoutThunk = new ModuleMethod(frame, 38, null, 0);
        buttonReplThunk = new ModuleMethod(frame, 39, null, 0);
        buttonThunk = new ModuleMethod(frame, 40, null, 0);
        // 按鈕1$Click and 計時器1$Timer take no arguments, hence code 0, while the edge and collision
        // handlers each take one (4097).
        this.按鈕1$Click = new ModuleMethod(frame, 41, BUTTON1_CLICK_EVENT, 0);
        timerReplThunk = new ModuleMethod(frame, 42, null, 0);
        timerThunk = new ModuleMethod(frame, 43, null, 0);
        this.計時器1$Timer = new ModuleMethod(frame, 44, TIMER1_TIMER_EVENT, 0);
    }
}
