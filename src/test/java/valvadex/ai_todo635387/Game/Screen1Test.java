/*
 * Drives Screen1 end to end: start() runs onCreate, and playing() clicks the start button and lets
 * the form's clock run. The assertions read the components, the global-variable environment, the
 * texts kept on the canvas and the TinyDB file. The device clock moves only inside runFor, so
 * every timer tick and sprite move happens there, in time order, on the test thread.
 * EventDispatcher's registrations are static and outlive each test, so each event is offered to
 * every form made so far. The TinyDB folder and the runtime's repl flag are reset around every
 * test.
 */
package valvadex.ai_todo635387.Game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.ImageSprite;
import com.google.youngandroid.runtime;

import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import kawa.lib.misc;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Each test starts Screen1 as the host does and works it through its components.
 */
public class Screen1Test {
    /**
     * A fresh folder for each test, removed after it.
     */
    @Rule
    public TemporaryFolder tinydb = new TemporaryFolder();

    @Before
    public void keepTinyDbApart() {
        // Must be set before start(), because TinyDB reads the property when the form constructs
        // it; this keeps a best score stored by one test from reaching another.
        System.setProperty("tinydb.dir", tinydb.getRoot().getPath());
    }

    @After
    public void leaveRepl() {
        // Clears the static flag that the companion test sets, so it cannot reach the tests that
        // run after it.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }

    private static Screen1 start() {
        Screen1 form = new Screen1();
        // Makes this form the active one and runs $define; only after this do the components and
        // environments the tests read exist.
        form.onCreate();
        return form;
    }

    /**
     * A started form whose round has run for the milliseconds.
     */
    private static Screen1 playing(long millis) {
        Screen1 form = start();
        // The click enables the 10 ms timer, so runFor(100) fires Timer ten times and runFor(50)
        // five, which is the score that the collision tests expect.
        form.按鈕1.Click();
        form.runFor(millis);
        return form;
    }

    private static SimpleSymbol symbol(String name) {
        // Goes through the interned symbol table, so the symbol is the same one the form used as a
        // key, which the assertSame on A relies on.
        return misc.string$To$Symbol(name);
    }

    private static Object global(Screen1 form, String name) {
        return form.global$Mnvar$Mnenvironment.get(symbol(name));
    }

    private static List<String> drawn(Screen1 form) {
        // Coordinates and size are cut to ints, so a text drawn at 50.0, 30.0 with size 20.0 reads
        // "分數:10 at 50,30 size 20".
        return form.畫布1.drawn.stream().map(t -> t.text() + " at " + (int) t.x() + "," + (int) t.y() + " size " + (int) t.fontSize()).collect(Collectors.toList());
    }

    private static void assertPlace(ImageSprite sprite, double x, double y) {
        assertEquals(x, sprite.X(), 1e-9);
        assertEquals(y, sprite.Y(), 1e-9);
    }

    /**
     * Shared by every way a round ends. The score is already reset to 0 here, so a stored best
     * must be read from TinyDB, not from g$point.
     */
    private static void assertGameOver(Screen1 form) {
        assertTrue(form.按鈕1.Visible());
        assertFalse(form.計時器1.TimerEnabled());
        assertFalse(form.B.Visible());
        assertFalse(form.C.Visible());
        assertEquals(0, ((Number) global(form, "g$point")).intValue());
        assertTrue(drawn(form).contains("GAME OVER at 160,259 size 40"));
        assertPlace(form.A, 130, 400);
    }

    private interface Action {
        void run() throws Throwable;
    }

    /**
     * Restores System.err in finally even when the action throws. The autoflush PrintStream makes
     * each println reach the buffer before it is read.
     */
    private static String stderr(Action action) throws Throwable {
        PrintStream saved = System.err;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setErr(new PrintStream(captured, true, StandardCharsets.UTF_8));
        try {
            action.run();
        } finally {
            System.setErr(saved);
        }
        return captured.toString(StandardCharsets.UTF_8);
    }

    @Test
    public void openingTheScreenBuildsWhatItDefines() {
        Screen1 form = start();
        assertEquals(320, form.畫布1.Width());
        assertEquals(500, form.畫布1.Height());
        assertTrue(form.畫布1.drawn.isEmpty());
        assertTrue(form.A.Visible());
        assertPlace(form.A, 142, 324);
        assertFalse(form.B.Visible());
        assertPlace(form.B, 132, 1);
        assertFalse(form.C.Visible());
        assertPlace(form.C, 166, 1);
        assertSame(form.A, form.lookupInFormEnvironment(symbol("A")));
        assertEquals("開始", form.按鈕1.Text());
        assertTrue(form.按鈕1.Visible());
        assertFalse(form.計時器1.TimerEnabled());
        assertEquals(10, form.計時器1.TimerInterval());
        assertEquals(0, ((Number) global(form, "g$point")).intValue());
        assertTrue(global(form, "p$B") instanceof Procedure);
        assertTrue(global(form, "p$C") instanceof Procedure);
        assertEquals("彈幕遊戲", form.AppName());
    }

    @Test
    public void clickStartsARound() {
        Screen1 form = start();
        form.按鈕1.Click();
        assertTrue(form.畫布1.drawn.isEmpty());
        assertFalse(form.按鈕1.Visible());
        assertEquals("再試一次", form.按鈕1.Text());
        assertTrue(form.計時器1.TimerEnabled());
        for (ImageSprite ball : new ImageSprite[] {form.B, form.C}) {
            assertTrue(ball.Visible());
            assertEquals(1, ball.Y(), 1e-9);
            // With 0 east and 90 north, 270 points straight down, so 215 to 325 is a downward
            // spread of 55 degrees either side.
            assertTrue(ball.Heading() >= 215 && ball.Heading() <= 325);
        }
        assertTrue(form.B.Speed() >= 11 && form.B.Speed() <= 16);
        assertTrue(form.C.Speed() >= 10 && form.C.Speed() <= 15);
    }

    @Test
    public void eachTickCountsTheScoreAndRedrawsIt() {
        Screen1 form = playing(100);
        // 100 ms at 10 ms a tick gives ten points; the best-score line shows 無 because no AC is
        // stored yet in the fresh folder.
        assertEquals(List.of("分數:10 at 50,30 size 20", "最高分:無 at 210,30 size 20"), drawn(form));
    }

    @Test
    public void dragPutsAAboveTheFinger() {
        Screen1 form = start();
        // The finger at 200,500 leaves A at 175,400, that is 25 pixels left of it and 100 above
        // it.
        form.畫布1.Dragged(200, 500, 200, 500, 200, 500, false);
        assertPlace(form.A, 175, 400);
    }

    @Test
    public void aBallMovesAndBouncesOffASideEdge() {
        Screen1 form = start();
        form.按鈕1.Click();
        // Heading 0 at speed 200 would carry B from x 132 to 332. The move is clamped to 320 - 39,
        // the canvas width less B's width, y stays 1, and the east edge (3) bounces the heading to
        // 180 - 0 = 180.
        form.B.Heading(0);
        form.B.Speed(200);
        form.runFor(20);
        assertPlace(form.B, 320 - 39, 1);
        assertEquals(180, form.B.Heading(), 1e-9);
    }

    @Test
    public void aBallPastTheHeightLess42GoesBackToTheTopElseBouncesOffTheBottom() {
        Screen1 form = start();
        // With the canvas 500 high the cutoff is 500 - 42 = 458. At 458, south edge -1 bounces the
        // heading 250 to -250, normalised to 110; at 459, B restarts at the top.
        form.B.Heading(250);
        form.B.Y(458);
        form.B.EdgeReached(-1);
        assertEquals(458, form.B.Y(), 1e-9);
        assertEquals(110, form.B.Heading(), 1e-9);
        form.B.Y(459);
        form.B.EdgeReached(-1);
        assertEquals(1, form.B.Y(), 1e-9);
        assertTrue(form.B.Heading() >= 215 && form.B.Heading() <= 325);
        // C restarts the same way, with its own speed range of 10 to 15.
        form.C.Y(461);
        form.C.EdgeReached(-1);
        assertEquals(1, form.C.Y(), 1e-9);
        assertTrue(form.C.Speed() >= 10 && form.C.Speed() <= 15);
    }

    @Test
    public void touchingABallEndsTheRound() throws Throwable {
        Screen1 form = playing(50);
        // Moving A onto B fires CollidedWith on both; the score of 5 after 50 ms becomes the
        // stored best under AC.
        form.A.MoveTo(form.B.X(), form.B.Y());
        assertGameOver(form);
        assertEquals(5, ((Number) form.資料庫.GetValue("AC", 0)).intValue());
    }

    @Test
    public void onlyAVisibleBallCollidesAndAMovingOneDoesToo() {
        Screen1 form = start();
        // Before the click B is hidden, and MoveTo skips collisions with a hidden sprite, so the
        // form does not change.
        form.B.MoveTo(form.A.X(), form.A.Y());
        assertEquals("開始", form.按鈕1.Text());
        assertTrue(form.畫布1.drawn.isEmpty());
        form.按鈕1.Click();
        // B starts 45 pixels above A and moves down 10 a step, so B's own movement brings the
        // boxes together, without A moving.
        form.B.MoveTo(142, 324 - 45);
        form.B.Heading(270);
        form.B.Speed(10);
        form.runFor(20);
        assertGameOver(form);
    }

    @Test
    public void theBestScoreOutlivesTheFormAndALowerOneLeavesIt() throws Throwable {
        // The second form reads AC from the same folder, so its first tick already shows 5. Ending
        // at 30 ms with score 3 leaves the stored 5, as a third form confirms.
        Screen1 first = playing(50);
        first.A.MoveTo(first.B.X(), first.B.Y());
        Screen1 again = start();
        again.按鈕1.Click();
        again.runFor(10);
        assertEquals("最高分:5 at 210,30 size 20", drawn(again).get(1));
        again.runFor(20);
        again.A.MoveTo(again.B.X(), again.B.Y());
        assertGameOver(again);
        assertEquals(5, ((Number) start().資料庫.GetValue("AC", 0)).intValue());
    }

    @Test
    public void aFailingHandlerIsReportedAndTheScreenGoesOn() throws Throwable {
        Screen1 form = start();
        // Text under AC makes the best-score comparison 5 > "abc" fail inside the collision
        // handler.
        form.資料庫.StoreValue("AC", "abc");
        form.按鈕1.Click();
        form.runFor(50);
        // The dispatch answers false because the handler failed, and the error is shown as an
        // alert. The score then goes from 5 to 6, so the failed handler left the round running.
        String alert = stderr(() -> assertFalse(EventDispatcher.dispatchEvent(form.A, "CollidedWith", form.B)));
        assertTrue(alert, alert.contains("[Bad arguments to >] The operation > cannot accept the arguments: [5, abc] [End Application]"));
        form.runFor(10);
        assertEquals("分數:6 at 50,30 size 20", drawn(form).get(0));
        alert = stderr(() -> form.processException(new IllegalStateException("broken")));
        assertTrue(alert, alert.contains("[Runtime Error] broken [End Application]"));
    }

    @Test
    public void theCompanionLoadsTheScreenIntoTheRunningForm() throws Throwable {
        Screen1 form = start();
        Button oldButton = form.按鈕1;
        // With the repl flag set, run() on a new Screen1 loads the screen into the active form.
        // The environment gets new components, while the form's fields, such as 按鈕1 and 計時器1, keep
        // the old ones.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        new Screen1().run();
        Button button = (Button) form.lookupInFormEnvironment(symbol("按鈕1"));
        ImageSprite b = (ImageSprite) form.lookupInFormEnvironment(symbol("B"));
        Clock clock = (Clock) form.lookupInFormEnvironment(symbol("計時器1"));
        assertNotSame(oldButton, button);
        assertEquals("開始", button.Text());
        assertFalse(b.Visible());
        assertPlace(b, 132, 1);
        assertTrue(global(form, "p$B") instanceof Procedure);
        assertEquals(0, ((Number) global(form, "g$point")).intValue());
        // The old button is no longer handled, so its click answers false and leaves its text at
        // "開始".
        assertFalse(EventDispatcher.dispatchEvent(oldButton, "Click"));
        assertTrue(EventDispatcher.dispatchEvent(button, "Click"));
        assertEquals("再試一次", button.Text());
        assertTrue(b.Visible());
        assertTrue(clock.TimerEnabled());
        assertEquals("開始", oldButton.Text());
        assertFalse(form.計時器1.TimerEnabled());
    }

    @Test
    public void sendErrorHandsOnTheTextAndNullAsNull() throws Throwable {
        Screen1 form = start();
        assertEquals("error for the companion: \"boom\"", stderr(() -> form.sendError(new StringBuilder("boom"))).trim());
        assertEquals("error for the companion: null", stderr(() -> form.sendError(null)).trim());
    }

    @Test
    public void symbolAppendJoinsSymbolNamesIntoTheInternedSymbol() throws Throwable {
        assertSame(symbol("abc"), Screen1.symbolAppend(new Object[] {symbol("a"), symbol("bc")}));
        assertThrows(WrongType.class, () -> Screen1.symbolAppend(new Object[] {symbol("a"), "bc"}));
    }

    @Test
    public void theFrameRefusesAProcedureWithTheWrongArguments() {
        Screen1 form = start();
        // lookup-handler has a case only for two arguments, so one argument is refused; "A" is no
        // Symbol, so add-to-form-environment throws WrongType.
        assertThrows(IllegalArgumentException.class, () -> form.lookup$Mnhandler.apply1("A"));
        assertThrows(WrongType.class, () -> form.add$Mnto$Mnform$Mnenvironment.apply2("A", null));
    }
}
