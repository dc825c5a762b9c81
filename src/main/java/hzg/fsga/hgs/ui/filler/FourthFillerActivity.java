/*
 * An Activity that sets its content view from a layout resource in onCreate and otherwise holds
 * standalone public methods with no fields or shared state. Each method spins an empty ten-step
 * loop, returns a fresh Date, prints one of three messages after comparing clock reads, throws a
 * RuntimeException wrapping a checked Exception, or prints a greeting.
 */
package hzg.fsga.hgs.ui.filler;

import android.app.Activity;
import android.os.Bundle;

import hzg.fsga.hgs.R;

import java.util.Date;

public class FourthFillerActivity extends Activity
{

    /**
     * Returns a new Date on each call, holding the milliseconds since the epoch at the moment of
     * construction.
     */
    public Date getCurrentDate1()
    {
        return new Date();
    }

    /**
     * Ignores args entirely; the only effect is one line written to standard output.
     */
    public static void sayHello1(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * The try block always throws, so the catch always runs and rethrows. Callers see a
     * RuntimeException whose getCause() returns the Exception with message "Failed".
     */
    public void throwFailure1()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwFailure2()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * i runs from 0 through 9 and is discarded; nothing escapes the loop.
     */
    public void emptyLoop1()
    {
        for (int i=0; i<10; i++) { }
    }

    public static void sayHello2(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * Makes three separate clock reads. With startTime 2000 and later reads of 2000 and 2000, the
     * equality branch prints; if the third read were 2001, the last branch would print instead.
     * The first branch needs the wall clock to move backward.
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

    public static void sayHello3(String[] args)
    {
        System.out.println("Hello");
    }

    public void emptyLoop2()
    {
        for (int i=0; i<10; i++) { }
    }

    public void emptyLoop3()
    {
        for (int i=0; i<10; i++) { }
    }

    public void throwFailure3()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date getCurrentDate2()
    {
        return new Date();
    }

    /**
     * Calls super.onCreate before inflating the layout, since an Activity that skips it fails at
     * start.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ic_hzg_fsga_hgs_ui_axhejd3_activity_cbpegd3);
    }

    public Date getCurrentDate3()
    {
        return new Date();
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

    /**
     * Has the same contract as the other throwers here: it never returns normally.
     */
    public void throwFailure6()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date getCurrentDate4()
    {
        return new Date();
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

    /**
     * The equality test can hold only if the third read falls in the same millisecond as
     * startTime.
     */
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

    public void emptyLoop4()
    {
        for (int i=0; i<10; i++) { }
    }

    public void emptyLoop5()
    {
        for (int i=0; i<10; i++) { }
    }

    public void emptyLoop6()
    {
        for (int i=0; i<10; i++) { }
    }

    /**
     * Has no return value and no side effects; its cost is ten increments and comparisons.
     */
    public void emptyLoop7()
    {
        for (int i=0; i<10; i++) { }
    }
}
