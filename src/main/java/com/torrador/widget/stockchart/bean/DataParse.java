package com.torrador.widget.stockchart.bean;

import com.torrador.dto.KLineDTO;
import com.torrador.dto.KLineDayDTO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Turns the backend's minute and day series into what the charts draw, with the axis ranges.
 * <p/>
 * The minutes day has 484 slots: 09:30-11:30 are slots 0-120, 13:00-15:00 are 121-241 and
 * 18:00-22:00 are 242-482. A time between sessions keeps the slot of the session before it.
 */
public class DataParse {
    private ArrayList<MinutesBean> datas = new ArrayList<>();
    private ArrayList<KLineBean> kDatas = new ArrayList<>();
    private float baseValue;
    private float permaxmin;
    private float volmax;
    private float min;
    private float max;
    /** Slots that only repeat the slot before them. */
    private final ArrayList<Integer> carried = new ArrayList<>();

    /**
     * One bean per slot up to the last slot with deals. A slot without deals repeats the price of
     * the slot before it with no seconds; slots before the first deal stay null.
     */
    public void parseMinutes(List<KLineDTO> list, float baseValue) {
        this.baseValue = baseValue;
        datas = new ArrayList<>();
        kDatas = new ArrayList<>();
        carried.clear();
        volmax = 0;
        permaxmin = 0;
        if (list == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        for (KLineDTO dto : list) {
            if (dto == null) {
                continue;
            }
            calendar.setTimeInMillis(dto.getTrade_time());
            int slot = slotOf(calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE));
            fillTo(slot);
            MinutesBean bean = datas.get(slot);
            if (bean == null || carried.remove(Integer.valueOf(slot))) {
                bean = newBean(slot);
                datas.set(slot, bean);
            }
            bean.cjprice = (float) dto.getPrice();
            bean.avprice = (float) dto.getAverage_price();
            bean.cjnum += dto.getDeal_amount();
        }
        for (MinutesBean bean : datas) {
            if (bean == null) {
                continue;
            }
            volmax = Math.max(volmax, bean.cjnum);
            permaxmin = Math.max(permaxmin, Math.abs(bean.cjprice - baseValue));
            permaxmin = Math.max(permaxmin, Math.abs(bean.avprice - baseValue));
        }
        if (permaxmin == 0) {
            permaxmin = baseValue == 0 ? 1 : baseValue * 0.01f;
        }
    }

    /** Grows the list to hold slot, repeating the last price into the new slots. */
    private void fillTo(int slot) {
        while (datas.size() <= slot) {
            int index = datas.size();
            MinutesBean last = index == 0 ? null : datas.get(index - 1);
            if (last == null) {
                datas.add(null);
                continue;
            }
            MinutesBean bean = newBean(index);
            bean.cjprice = last.cjprice;
            bean.avprice = last.avprice;
            datas.add(bean);
            carried.add(index);
        }
    }

    private static MinutesBean newBean(int slot) {
        MinutesBean bean = new MinutesBean();
        bean.time = timeOfSlot(slot);
        return bean;
    }

    static int slotOf(int minute) {
        if (minute <= 690) {
            return Math.max(0, minute - 570);
        } else if (minute < 780) {
            return 120;
        } else if (minute <= 900) {
            return minute - 780 + 121;
        } else if (minute < 1080) {
            return 241;
        }
        return Math.min(minute - 1080 + 242, 482);
    }

    static String timeOfSlot(int slot) {
        int minute = slot <= 120 ? 570 + slot : slot <= 241 ? 780 + slot - 121 : 1080 + slot - 242;
        return String.format(Locale.CHINA, "%02d:%02d", minute / 60, minute % 60);
    }

    /** Days with their money (deal_money) as the volume. */
    public void parseKlineMoney(List<KLineDayDTO> list) {
        parseDays(list, true);
    }

    /** Days with their seconds (deal_amount) as the volume. */
    public void parseKLineNumber(List<KLineDayDTO> list) {
        parseDays(list, false);
    }

    private void parseDays(List<KLineDayDTO> list, boolean money) {
        kDatas = new ArrayList<>();
        volmax = 0;
        min = Float.MAX_VALUE;
        max = -Float.MAX_VALUE;
        SimpleDateFormat format = new SimpleDateFormat("MM-dd", Locale.CHINA);
        for (KLineDayDTO dto : list) {
            KLineBean bean = new KLineBean();
            bean.date = format.format(new Date(dto.getTrade_day()));
            bean.open = (float) dto.getStart_price();
            bean.close = (float) dto.getEnd_price();
            bean.high = (float) dto.getTop();
            bean.low = (float) dto.getLow();
            bean.avprice = (float) dto.getAverage_price();
            bean.vol = money ? (float) dto.getDeal_money() : dto.getDeal_amount();
            kDatas.add(bean);
            volmax = Math.max(volmax, bean.vol);
            min = Math.min(min, Math.min(bean.low, Math.min(bean.close, bean.avprice)));
            max = Math.max(max, Math.max(bean.high, Math.max(bean.close, bean.avprice)));
        }
        if (kDatas.isEmpty()) {
            min = 0;
            max = 0;
        }
    }

    public ArrayList<MinutesBean> getDatas() {
        return datas;
    }

    public ArrayList<KLineBean> getKLineDatas() {
        return kDatas;
    }

    /** The base value, e.g. the last close, that the minutes chart is centred on. */
    public float getBaseValue() {
        return baseValue;
    }

    /** Minutes: the base less the largest distance of a price from it; K-lines: the lowest price. */
    public float getMin() {
        return kDatas.isEmpty() ? baseValue - permaxmin : min;
    }

    public float getMax() {
        return kDatas.isEmpty() ? baseValue + permaxmin : max;
    }

    /** The left axis range as a fraction of the base, e.g. -0.05 for 5% under it. */
    public float getPercentMin() {
        return baseValue == 0 ? 0 : -permaxmin / baseValue;
    }

    public float getPercentMax() {
        return baseValue == 0 ? 0 : permaxmin / baseValue;
    }

    public float getVolmax() {
        return volmax;
    }

    public int getNumberVolMax() {
        return (int) volmax;
    }
}
