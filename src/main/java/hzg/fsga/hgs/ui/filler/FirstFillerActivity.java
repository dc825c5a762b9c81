/*
 * An Activity whose only lifecycle override, onCreate, shows a layout resource. The remaining
 * public methods share no state and call nothing else here. They fall into groups that run an
 * empty loop, build a Date from the current clock, compare successive clock reads and print a
 * message, throw a wrapped exception, or print a greeting from a static method.
 */
package hzg.fsga.hgs.ui.filler;

import android.app.Activity;
import android.os.Bundle;

import hzg.fsga.hgs.R;

import java.util.Date;

public class FirstFillerActivity extends Activity
{

    /**
     * Counts i from 0 to 9 with an empty body, so a call changes no state and returns nothing.
     */
    public void emptyLoop1()
    {
        for (int i=0; i<10; i++) { }
    }

    public void emptyLoop2()
    {
        for (int i=0; i<10; i++) { }
    }

    public void emptyLoop3()
    {
        for (int i=0; i<10; i++) { }
    }

    public void emptyLoop4()
    {
        for (int i=0; i<10; i++) { }
    }

    /**
     * Each call allocates a new Date set to the clock reading at that moment, so two results are
     * distinct objects.
     */
    public Date getCurrentDate1()
    {
        return new Date();
    }

    /**
     * The clock is read again in each test. With startTime 1000, a second read of 1000 and a third
     * of 1001, neither the less-than test nor the equality test holds, and the last message
     * prints. The first branch runs only if the wall clock is set back between reads.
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
     * Always ends by throwing: the caller gets an unchecked RuntimeException whose cause is the
     * Exception with message "Failed", so no throws clause is needed.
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
     * Static, so it can be called without an instance; the args array is not read and may be null.
     */
    public static void sayHello1(String[] args)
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

    public static void sayHello2(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * super.onCreate must be called, or the framework throws when the activity starts.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ic_hzg_fsga_hgs_ui_axhejd3_activity_bdilxx23);
    }

    public Date getCurrentDate2()
    {
        return new Date();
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

    public static void sayHello3(String[] args)
    {
        System.out.println("Hello");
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

    public void throwFailure4()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHello4(String[] args)
    {
        System.out.println("Hello");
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

    public Date getCurrentDate3()
    {
        return new Date();
    }

    public static void sayHello5(String[] args)
    {
        System.out.println("Hello");
    }

    public Date getCurrentDate4()
    {
        return new Date();
    }

    public void throwFailure5()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHello6(String[] args)
    {
        System.out.println("Hello");
    }

    public Date getCurrentDate5()
    {
        return new Date();
    }

    /**
     * Like the other Date builders here, it reads the clock at call time and keeps no reference to
     * the result.
     */
    public Date getCurrentDate6()
    {
        return new Date();
    }

    public Date getCurrentDate7()
    {
        return new Date();
    }
}
