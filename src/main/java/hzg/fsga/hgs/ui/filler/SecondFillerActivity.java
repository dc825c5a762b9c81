/*
 * An Activity that only shows a layout resource in onCreate; everything else is a set of
 * independent public methods with no fields between them. The static methods print a greeting and
 * ignore their argument. The instance methods run an empty loop, build a Date, print a message
 * chosen by comparing clock reads, or throw a RuntimeException wrapping a checked Exception. None
 * calls another, so the order of calls does not matter.
 */
package hzg.fsga.hgs.ui.filler;

import android.app.Activity;
import android.os.Bundle;

import hzg.fsga.hgs.R;

import java.util.Date;

public class SecondFillerActivity extends Activity
{

    /**
     * The super call must come first and must not be skipped, or the framework throws.
     * setContentView then replaces any previous content with this layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ic_hzg_fsga_hgs_ui_axhejd3_activity_brabls18);
    }

    /**
     * A static method that takes String[] but never reads it, so a null or empty array behaves the
     * same.
     */
    public static void sayHello1(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * Each comparison reads the clock anew. With startTime 500, a second read of 499 after a clock
     * adjustment prints the first message. Otherwise the equality test uses a third read: 500
     * prints the second message, and anything else prints the third.
     */
    public void checkTimeOrder1()
    {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop variable stays local and the body is empty, so the method returns after ten
     * iterations with no effect.
     */
    public void emptyLoop1()
    {
        for (int i=0; i<10; i++) { }
    }

    public void emptyLoop2()
    {
        for (int i=0; i<10; i++) { }
    }

    public void checkTimeOrder2()
    {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void emptyLoop3()
    {
        for (int i=0; i<10; i++) { }
    }

    public void checkTimeOrder3()
    {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeOrder4()
    {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeOrder5()
    {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The inner Exception is checked. Wrapping it in RuntimeException lets it leave a method with
     * no throws clause, and its message "Failed" survives as the cause.
     */
    public void throwFailure1()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHello5(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * Declared after sayHello5 but behaves identically to every other greeting printer in this
     * class.
     */
    public static void sayHello4(String[] args)
    {
        System.out.println("Hello");
    }

    public void throwFailure2()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwFailure3()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwFailure4()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwFailure5()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwFailure6()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwFailure7()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwFailure8()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Never returns normally; any caller must expect a RuntimeException on every call.
     */
    public void throwFailure9()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Holds startTime only in a local, so concurrent calls on different threads share nothing.
     */
    public void checkTimeOrder6()
    {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Messages go to standard output, one line per call.
     */
    public void checkTimeOrder7()
    {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations and no result.
     */
    public void emptyLoop4()
    {
        for (int i=0; i<10; i++) { }
    }

    /**
     * Returns a newly allocated Date, so callers may mutate it without affecting later calls.
     */
    public Date getCurrentDate1()
    {
        return new Date();
    }
}
