/*
 * Plain string holder for one weekly chart row, printed by showChart with its year and day count.
 */
package app.core;

public class WeekEntry {
    public String weekNo;
    public String dayCount;
    public String year;
}
