package com.pelvavia.hmk.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/**
 * The date, countdown and number rules that task deadlines, dispatch timers and amounts are
 * shown with.
 */
public class UtilTest {

    @Test
    public void serverDatesParseToTheirTimeAndFormatBack() throws ParseException {
        Date date = Util.parseDate("2018-05-01 13:45:09");
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        assertEquals(2018, c.get(Calendar.YEAR));
        assertEquals(Calendar.MAY, c.get(Calendar.MONTH));
        assertEquals(13, c.get(Calendar.HOUR_OF_DAY));
        assertEquals(9, c.get(Calendar.SECOND));
        assertEquals("2018-05-01 13:45:09", Util.formatDate(date));
        // Two server times one dispatch tick apart differ by exactly 1000 ms.
        assertEquals(1000, Util.parseDate("2018-05-01 13:45:10").getTime() - date.getTime());
    }

    @Test(expected = ParseException.class)
    public void aMissingDeadlineIsAParseError() throws ParseException {
        Util.parseDate(null);
    }

    @Test(expected = ParseException.class)
    public void aDateInAnotherFormatIsAParseError() throws ParseException {
        Util.parseDate("2018/05/01");
    }

    @Test
    public void countdownsShowHoursMinutesAndSeconds() {
        assertEquals("00:00:00", Util.getTimeCountdown(0));
        assertEquals("00:01:30", Util.getTimeCountdown(90000));
        assertEquals("01:02:05", Util.getTimeCountdown(3725999));
        assertEquals("25:00:00", Util.getTimeCountdown(25L * 3600 * 1000));
        assertEquals("00:00:00", Util.getTimeCountdown(-5000));
    }

    @Test
    public void pushDeadlinesShowHoursAndMinutes() {
        assertEquals("1小时30分钟", Util.getTimeHourMinString(5400));
        assertEquals("2小时0分钟", Util.getTimeHourMinString(7259));
        assertEquals("10分钟", Util.getTimeHourMinString(600));
        assertEquals("0分钟", Util.getTimeHourMinString(59));
    }

    @Test
    public void amountsKeepTwoDecimalsWithoutTrailingZeros() {
        assertEquals("5", Util.doubleTrans(5.0));
        assertEquals("5.5", Util.doubleTrans(5.50));
        assertEquals("12.35", Util.doubleTrans(12.345));
        assertEquals("0.3", Util.doubleTrans(0.1 + 0.2));
        assertEquals("0", Util.doubleTrans(0.001));
        assertEquals("1200", Util.doubleTrans(1200));
        assertEquals("20", Util.doubleTrans(19.5, 0));
        assertEquals("19", Util.doubleTrans(19.49, 0));
        assertEquals("19.9", Util.doubleTrans(19.9, 1));
    }

    @Test
    public void pastedOrderNumbersAndLinksAreChecked() {
        assertTrue(Util.isNumeric("2018050112345678"));
        assertFalse(Util.isNumeric(""));
        assertFalse(Util.isNumeric("12a4"));
        assertFalse(Util.isNumeric("-1234"));
        assertEquals("【连衣裙】", Util.regexString("复制这条信息【连衣裙】打开手机淘宝【x】", "【.*?】"));
        assertEquals("", Util.regexString("no brackets", "【.*?】"));
        assertEquals(6, Util.sLength("abcdef"));
        assertEquals(6, Util.sLength("密码ab"));
        assertTrue(Util.isContainEmoji("buyer\uD83D\uDE00"));
        assertFalse(Util.isContainEmoji("买家tb_01"));
    }

    @Test
    public void accountNumbersAreMaskedAndGrouped() {
        assertEquals("138****5678", Util.getMobileSecretString("13812345678"));
        assertEquals("12345", Util.getMobileSecretString("12345"));
        assertEquals("6222 0202 0011 2233 123", Util.spiltBankAccount("6222020200112233123"));
    }

    @Test
    public void slotIdArraysJoinInOrder() {
        assertArrayEquals(new int[]{1, 2, 3}, Util.arrayConcat(new int[]{1, 2}, new int[]{3}));
        assertArrayEquals(new int[]{7}, Util.arrayConcat(new int[0], new int[]{7}));
        assertArrayEquals(new String[]{"头部", "尾部", "聊天"},
                Util.arrayConcat(new String[]{"头部", "尾部"}, new String[]{"聊天"}));
    }
}
