/*
 * Provides lenient number parsing, fixed-scale and grouped decimal formatting, and date helpers
 * for end-time strings in yyyy-MM-dd HH:mm:ss form. The parse helpers and the date helpers swallow
 * failures and return 0 or an empty string. priceFormat(String), by contrast, lets parse errors
 * propagate.
 */
package com.zalbetix.zc.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class MathUtil {
    /**
     * Returns 0 for null, non-integer or out-of-range input such as "12.5" or "3000000000", the
     * same result as a real 0.
     */
    public static int parseInt(String value){
       int result = 0;
       try{
           result = Integer.parseInt(value);
       }catch (Exception e){

       }
    return result;
   }

    /**
     *
     * @param value
     * @param scale 保留位数
     * @return
     */
   public static String getString(double value , int scale){
    // BigDecimal.valueOf goes through Double.toString, so 2.675 is rounded from the decimal
    // "2.675" and scale 2 gives "2.68".
    return BigDecimal.valueOf(value).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
   }

   public static double parsePrice(String price){
       double result = 0.0f;
       try{
           result = Double.parseDouble(price);
       }catch (Exception e){

       }
       return result;
   }

    public static  String priceFormat(String price) {
       // Null or non-numeric input throws here, unlike parsePrice.
       double value = Double.parseDouble(price);
        // Groups by thousands with at most two decimals and no trailing zeros, using the default
        // locale's symbols. For example, 1234567.891 becomes "1,234,567.89" and 5.0 becomes "5".
        DecimalFormat myFormatter = new DecimalFormat("###,###.##");
        return myFormatter.format(value);
    }

    public static  String priceFormat(double value) {

        DecimalFormat myFormatter = new DecimalFormat("###,###.##");
        return myFormatter.format(value);
    }

    public static  String formatEndTime(String endTime) {
       String mhDateFormat = "";
        if(TextUtils.isEmpty(endTime)){
            return mhDateFormat;
        }
        final SimpleDateFormat paser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        final SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        // A parse failure prints the stack trace and leaves the empty string as the result.
        try {
            Date date = paser.parse(endTime);
            mhDateFormat = format.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mhDateFormat;
    }

    public static  int getRemainDays(String endTime) {
        final SimpleDateFormat paser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        int days = 0;
        try {
            Date date = paser.parse(endTime);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            // Only the calendar day counts, not the time of day, so an end time later today gives
            // 0.
            int endDay =  cal.get(Calendar.DAY_OF_YEAR);
            int endYear = cal.get(Calendar.YEAR);
            cal = Calendar.getInstance();
            cal.setTime(new Date());
            int curDay = cal.get(Calendar.DAY_OF_YEAR);
            int curYear = cal.get(Calendar.YEAR);
            if(endYear < curYear){
                days = 0;
            }else{
                if(endYear > curYear){
                    // Across years: today at day 360 and an end at day 5 of the next year give 365
                    // - 360 + 5 = 10, with 366 for each leap year passed.
                    days = endDay - curDay;
                    for (int year = curYear; year < endYear; year++) {
                        days += new GregorianCalendar(year, Calendar.JANUARY, 1).getActualMaximum(Calendar.DAY_OF_YEAR);
                    }
                }else{
                    days = endDay - curDay;
                }
                // In the same year, an end day already past gives a negative difference, which is
                // clamped to 0. A null or unparsable endTime also returns 0, since days starts
                // there.
                if(days<0){
                  days = 0;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return days;
    }
}
