/*
 * An Activity whose onCreate sets a layout resource as its content. Its other public methods are
 * standalone and keep no state, since the class declares no fields. They print a greeting from
 * static methods, run empty loops, return new Date objects, compare clock reads to choose one of
 * three printed messages, or throw a checked Exception rewrapped as a RuntimeException.
 */
package hzg.fsga.hgs.ui.filler;

import android.app.Activity;
import android.os.Bundle;

import hzg.fsga.hgs.R;

import java.util.Date;

public class ThirdFillerActivity extends Activity
{

    /**
     * The Date reflects the clock when the call runs, not when the activity was created.
     */
    public Date getCurrentDate1()
    {
        return new Date();
    }

    /**
     * Worked case: with startTime 3000, a second read of 3000 fails the first test, and a third
     * read of 3000 prints "Time stood still!". A third read of 3001 would reach the last branch.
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
     * Because the catch immediately rethrows, this method has no normal exit; the stack trace
     * shows the RuntimeException with the original Exception as its cause.
     */
    public void throwFailure1()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * args is accepted but not used; the single output line does not depend on it.
     */
    public static void sayHello1(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * super.onCreate must run, or the activity fails to start; setContentView then inflates the
     * layout into the window.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ic_hzg_fsga_hgs_ui_axhejd3_activity_bxczhy24);
    }

    public Date getCurrentDate2()
    {
        return new Date();
    }

    public void throwFailure2()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHello2(String[] args)
    {
        System.out.println("Hello");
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

    public void throwFailure3()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Only the first comparison uses a read taken just after startTime; the equality test takes
     * its own read.
     */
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

    public static void sayHello3(String[] args)
    {
        System.out.println("Hello");
    }

    public void throwFailure4()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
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

    public void throwFailure5()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Empty body over ten steps of i: no fields, no output and no return value.
     */
    public void emptyLoop1()
    {
        for (int i=0; i<10; i++) { }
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

    public static void sayHello4(String[] args)
    {
        System.out.println("Hello");
    }

    public void emptyLoop2()
    {
        for (int i=0; i<10; i++) { }
    }

    public Date getCurrentDate3()
    {
        return new Date();
    }

    /**
     * Each call writes exactly one of the three lines, because the branches are exclusive.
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
     * Static, so it runs without an Activity instance; it writes one line to standard output.
     */
    public static void sayHello5(String[] args)
    {
        System.out.println("Hello");
    }

    public void emptyLoop3()
    {
        for (int i=0; i<10; i++) { }
    }

    public Date getCurrentDate4()
    {
        return new Date();
    }

    public void emptyLoop4()
    {
        for (int i=0; i<10; i++) { }
    }

    public static void sayHello6(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * Like the other empty loops here, it completes ten iterations and does nothing observable.
     */
    public void emptyLoop5()
    {
        for (int i=0; i<10; i++) { }
    }
}
