/*
 * Plain string holder for one monthly chart row, printed by showChart with its day count.
 */
package app.core;

public class MonthEntry {
    public String month;
    public String dayCount;
    public String year;
    public String monthDay;
}
