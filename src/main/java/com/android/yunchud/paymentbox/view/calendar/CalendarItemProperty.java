/*
 * A plain holder for one calendar date's texts, plus its choosable and checked flags.
 */
package com.android.yunchud.paymentbox.view.calendar;

import java.util.Date;

public class CalendarItemProperty {

    public Date date;
    public String lunar;
    public String priceText;
    public String holidayText;
    public boolean isCanBeChoose;
    public boolean isChecked;

}
