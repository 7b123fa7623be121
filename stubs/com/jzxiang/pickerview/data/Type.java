// Stand-in for jzxiang's pickerview Type: which fields the TimePickerDialog lets the user choose.
package com.jzxiang.pickerview.data;

/**
 * Only two constants; the library's Type also has HOURS_MINS and YEAR_MONTH.
 */
public enum Type {
    /** Date and time of day. */
    ALL,
    YEAR_MONTH_DAY
}
