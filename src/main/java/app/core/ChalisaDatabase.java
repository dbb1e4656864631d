package app.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of table chart per recorded entry. Every value is stored as TEXT, so dates, weeks and
 * months compare as strings, not numbers.
 */
public class ChalisaDatabase extends SQLiteOpenHelper {
    public ChalisaDatabase(Context context) {
        super(context, "HanumanChalisa", null, 1);
    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops the table, so all recorded entries are lost. The create statement here
        // must stay in step with onCreate.
        db.execSQL("DROP TABLE IF EXISTS chart");
        db.execSQL("create table chart(c_id INTEGER primary key AUTOINCREMENT,c_date TEXT,c_weekno TEXT," +
                "c_year TEXT,c_month TEXT,c_quater TEXT,c_monthday TEXT)");
    }
    /*
     * To check if a data entry is present in the database
     */
    public boolean hasEntry(String date){
        SQLiteDatabase db = this.getReadableDatabase();
        // The match is an exact string comparison, so callers must format the date exactly as it
        // was inserted.
        Cursor cursor = db.rawQuery("select c_date from chart where c_date= ?",new String[]{date});
        boolean exists = (cursor.getCount() > 0);
        cursor.close();
        return exists;
    }
    /*
     * To insert data entry to the database
     */
    public void insertEntry(String date,String weekno,String year,String month,String quater,String monthday){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("c_date",date);
        values.put("c_weekno", weekno);
        values.put("c_year", year);
        values.put("c_month", month);
        values.put("c_quater", quater);
        values.put("c_monthday", monthday);
        // c_date has no unique constraint. Inserting the same date twice stores two rows, and that
        // day is counted twice in both totals.
        db.insert("chart", null, values);
        db.close();
        Log.d("insert into Table","After insert");
    }
    /*
     * To get the weekly count of entries
     */
    public List<WeekEntry> getWeeklyEntries() {
        List<WeekEntry> row = new ArrayList<WeekEntry>();
        SQLiteDatabase db= this.getWritableDatabase();
        // Rows are grouped by year and week number, so the same week of two years gives two rows.
        Cursor cursor = db.rawQuery("SELECT count(*) as day, c_weekno,c_year FROM chart group by c_year,c_weekno",null);
        if (cursor.moveToFirst()) {
            do {
                WeekEntry weekEntry= new WeekEntry();
                weekEntry.weekNo = cursor.getString(1);
                weekEntry.dayCount = cursor.getString(0);
                weekEntry.year = cursor.getString(2);
                row.add(weekEntry);
            } while (cursor.moveToNext());
        }
        cursor.close();
        Log.d("Contact data",row.toString());
        return row;
    }
    /*
     * To get the monthly count of entries
     */
    public List<MonthEntry> getMonthlyEntries() {
        List<MonthEntry> row = new ArrayList<MonthEntry>();
        SQLiteDatabase db= this.getWritableDatabase();
        // Grouped by year and month, so the same month of two years gives two rows. c_monthday
        // comes from one row of that group.
        Cursor cursor = db.rawQuery("SELECT count(*) as day, c_month,c_year,c_monthday FROM chart group by c_year,c_month",null);
        if (cursor.moveToFirst()) {
            do {
                MonthEntry monthEntry= new MonthEntry();
                monthEntry.month = cursor.getString(1);
                monthEntry.dayCount = cursor.getString(0);
                monthEntry.year = cursor.getString(2);
                monthEntry.monthDay = cursor.getString(3);
                row.add(monthEntry);
            } while (cursor.moveToNext());
        }
        cursor.close();
        Log.d("Contact data",row.toString());
        return row;
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table chart(" +
                "c_id INTEGER primary key AUTOINCREMENT,c_date TEXT," +
                "c_weekno TEXT,c_year TEXT,c_month TEXT,c_quater TEXT," +
                "c_monthday TEXT)");
    }
}
