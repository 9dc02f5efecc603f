/*
 * Checks at class load whether java.sql.Date can be loaded, and only then fills the shared SQL
 * date and timestamp types and the three factories. When the class is missing, all five fields
 * stay null and sqlAvailable is false, so sqlAvailable has to be checked before any of them is
 * used.
 */
package unnamed;

import java.sql.Date;
import java.sql.Timestamp;

public abstract class SqlTypes {
    public static final boolean sqlAvailable;
    public static SqlType sqlDateType;
    public static SqlType sqlTimestampType;
    public static DateFactory dateFactory;
    public static TimeFactory timeFactory;
    public static TimestampFactory timestampFactory;

    static {
        boolean available;
        // The labeled block lets the catch skip the assignment of true.
        check: {
            try {
                Class.forName("java.sql.Date");
            } catch (ClassNotFoundException e) {
                available = false;
                break check;
            }

            available = true;
        }

        sqlAvailable = available;
        if (available) {
            sqlDateType = new SqlType(Date.class, 0);
            sqlTimestampType = new SqlType(Timestamp.class, 1);
            dateFactory = DateFactories.DEFAULT;
            timeFactory = TimeFactories.DEFAULT;
            timestampFactory = TimestampFactories.DEFAULT;
        } else {
            sqlDateType = null;
            sqlTimestampType = null;
            dateFactory = null;
            timeFactory = null;
            timestampFactory = null;
        }

    }

}
