/*
 * Builds and runs a buy form inside a dialog: price and quantity fields with step buttons, all and
 * half shortcuts, and a maximum quantity and fee that are worked out from the fields. The Builder
 * collects the name, code, prices and callbacks, and create() reads them once to fill the layout
 * from ProductBuyLimitDTO and wire every listener. So the setters must run before create(). After
 * that, the text views serve as shared state: the seconds view holds the current maximum quantity,
 * the lowest and highest views hold the price limits, and the fee view holds the computed fee. The
 * step buttons, text watchers and buy button all read these values back. The buy button validates
 * the input and hands quantity, fee and price to the TripleCallback.
 */
package com.torrador.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarter365.R;
import com.torrador.callback.TripleCallback;
import com.torrador.callback.ValueCallback;
import com.torrador.dto.ProductBuyLimitDTO;
import com.torrador.util.LogUtil;
import com.torrador.util.StringUtils;
import com.torrador.util.ToastUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Dialog for the buy form; all content and listeners are set up by
 * ProductBuyDialog.Builder.create().
 */
public class ProductBuyDialog extends Dialog {

    public ProductBuyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public ProductBuyDialog(Context context) {
        super(context);
    }

    /**
     * Hides the soft keyboard when the dialog opens, and resizes the window when the keyboard does
     * appear so the input fields stay visible.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

/**
 * Holds the values that create() reads. Some setters return the Builder for chaining, but setCode,
 * setName, setDomainImg and setOnChargeListner return nothing, so they have to be called as
 * separate statements.
 */
public static class Builder
{
  /**
   * Shown in the highest-price view when there is no top limit. The price-plus and buy handlers
   * compare that view's text to this exact string to tell that the price has no upper bound.
   */
  static String TIP_TOP = "无限制";
  private TripleCallback<Integer, Double, Double> buyListener;
  private String code;
  Context context;
  private View contentView;
  private String domainImg;
  private String name;
  private ValueCallback onChargeListner;
  /**
   * Used only as the reference for colouring the limit views: equal gives the title colour, a
   * limit below it gives green, and a limit above it gives pink.
   */
  private double openPrice;
  /**
   * Starting value for the price field, and the price used for the first maximum-quantity
   * calculation.
   */
  private double price;
  ProductBuyLimitDTO productBuyLimitDTO;
  private String title;
  
  public Builder(Context context, ProductBuyLimitDTO productBuyLimitDTO)
  {
    this.context = context;
    this.productBuyLimitDTO = productBuyLimitDTO;
  }
  
  /**
   * Formats with at most two decimals and drops trailing zeros, so 3.50 becomes "3.5" and 3.0
   * becomes "3".
   */
  private String decimalFormate(double value)
  {
    return new DecimalFormat("0.##").format(value);
  }
  
  /**
   * Returns true only when both fields hold at least one character; their content is not checked.
   */
  private boolean setWatcherButton(EditText first, EditText second)
  {
    String firstText = first.getText().toString();
    String secondText = second.getText().toString();
    return (firstText.length() != 0) && (secondText.length() != 0);
  }
  
  @SuppressLint({"InflateParams"})
  public ProductBuyDialog create()
  {
    LayoutInflater inflater = (LayoutInflater)this.context.getSystemService("layout_inflater");
    final ProductBuyDialog dialog = new ProductBuyDialog(this.context, R.style.InsuranceTipDialog);
    View view = inflater.inflate(R.layout.dialog_product_buy_layout, null);
    TextView tvName = (TextView)view.findViewById(R.id.dialog_product_tv_name);
    final TextView tvSenconds = (TextView)view.findViewById(R.id.dialog_product_tv_seconds);
    TextView tvRecharge = (TextView)view.findViewById(R.id.product_buy_tv_recharge);
    TextView tvCode = (TextView)view.findViewById(R.id.dialog_product_tv_code);
    TextView tvAll = (TextView)view.findViewById(R.id.product_buy_tv_all);
    TextView tvHalf = (TextView)view.findViewById(R.id.product_buy_tv_half);
    final EditText tvPrice = (EditText)view.findViewById(R.id.dialog_product_tv_price);
    final EditText tvNumber = (EditText)view.findViewById(R.id.dialog_product_tv_number);
    RelativeLayout layoutPriceAdd = (RelativeLayout)view.findViewById(R.id.dialog_product_tv_price_add);
    RelativeLayout layoutPriceMinus = (RelativeLayout)view.findViewById(R.id.dialog_product_tv_price_minus);
    RelativeLayout layoutNumberAdd = (RelativeLayout)view.findViewById(R.id.dialog_product_tv_number_add);
    RelativeLayout layoutNumberMinus = (RelativeLayout)view.findViewById(R.id.dialog_product_tv_number_minus);
    TextView tvBuy = (TextView)view.findViewById(R.id.dialog_product_tv_buy);
    TextView tvClose = (TextView)view.findViewById(R.id.dialog_product_tv_close);
    final TextView tvFee = (TextView)view.findViewById(R.id.dialog_product_tv_fee);
    final TextView tvPriceLowest = (TextView)view.findViewById(R.id.product_buy_tv_price_lowest);
    final TextView tvPriceHighest = (TextView)view.findViewById(R.id.product_buy_tv_price_highest);
    tvName.setText(this.name);
    tvCode.setText(this.code);
    // The low limit is parsed twice: as a double for the colour comparison and as a BigDecimal for
    // display. For example, "9.5" with openPrice 10 shows "9.50" in green.
    double lowLimit = Double.parseDouble(this.productBuyLimitDTO.getLow_limit());
    BigDecimal lowLimitDecimal = new BigDecimal(this.productBuyLimitDTO.getLow_limit());
    if (lowLimit == this.openPrice) {
      tvPriceLowest.setTextColor(this.context.getResources().getColor(R.color.title_color));
    } else if (lowLimit < this.openPrice) {
      tvPriceLowest.setTextColor(this.context.getResources().getColor(R.color.product_price_green));
    } else if (lowLimit > this.openPrice) {
      tvPriceLowest.setTextColor(this.context.getResources().getColor(R.color.product_price_pink));
    }
    tvPriceLowest.setText(lowLimitDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
    // An empty top limit means there is no upper bound, so the highest view shows the TIP_TOP
    // marker instead of a number.
    if (!StringUtils.isEmpty(this.productBuyLimitDTO.getTop_limit()))
    {
      BigDecimal topLimitDecimal = new BigDecimal(this.productBuyLimitDTO.getTop_limit());
      double topLimit = Double.parseDouble(this.productBuyLimitDTO.getTop_limit());
      if (topLimit == this.openPrice) {
        tvPriceHighest.setTextColor(this.context.getResources().getColor(R.color.title_color));
      } else if (topLimit < this.openPrice) {
        tvPriceHighest.setTextColor(this.context.getResources().getColor(R.color.product_price_green));
      } else if (topLimit > this.openPrice) {
        tvPriceHighest.setTextColor(this.context.getResources().getColor(R.color.product_price_pink));
      }
      tvPriceHighest.setText(topLimitDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
    }
    else
    {
      tvPriceHighest.setText(TIP_TOP);
    }
    // new BigDecimal(double) keeps the exact binary value of the double, so the scale-2 rounding
    // is what turns 10.1 into "10.10" rather than a long expansion.
    tvPrice.setText(String.valueOf(new BigDecimal(this.price).setScale(2, BigDecimal.ROUND_HALF_UP)));
    // Maximum quantity: available money / (price * (1 + fee rate))
    BigDecimal unitCost = this.productBuyLimitDTO.getFee().add(new BigDecimal(1)).multiply(new BigDecimal(this.price));
    // The quotient keeps the scale of the available money, rounded down, and intValue drops
    // any fraction. A zero price makes unitCost zero, and create() then throws
    // ArithmeticException.
    int maxCount = this.productBuyLimitDTO.getMoney_available().divide(unitCost, BigDecimal.ROUND_DOWN).intValue();
    // Example: money 1000.00, fee 0.001 and price 10 give a unitCost of 10.010, and 1000.00 /
    // 10.010 rounded down at scale 2 is 99.90, so the view shows 99. Later handlers parse this
    // text back as the maximum quantity.
    tvSenconds.setText(maxCount + "");
    // Passes null to the recharge callback when one is set; otherwise the tap does nothing.
    tvRecharge.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View view)
      {
        if (getOnChargeListner() != null) {
          getOnChargeListner().onValue(null);
        }
      }
    });
    // Copies the maximum quantity into the quantity field, which fires the quantity watcher and so
    // recomputes the fee.
    tvAll.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View view)
      {
        String seconds = tvSenconds.getText().toString();
        if (!StringUtils.isEmpty(seconds)) {
          tvNumber.setText(seconds);
        }
      }
    });
    // Integer division rounds down, so a maximum of 7 gives 3 and a maximum of 1 gives 0.
    tvHalf.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View view)
      {
        String seconds = tvSenconds.getText().toString();
        if (!StringUtils.isEmpty(seconds))
        {
          int half = Integer.parseInt(seconds) / 2;
          tvNumber.setText(half + "");
        }
      }
    });
    // Adds one only while the quantity is below the current maximum. An empty field starts at 1
    // when the maximum is positive; otherwise a toast is shown. The maximum is read fresh each
    // time because the price watcher may have changed it.
    layoutNumberAdd.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View view)
      {
        String number = tvNumber.getText().toString();
        int maxCount = Integer.parseInt(tvSenconds.getText().toString());
        if (!StringUtils.isEmpty(number))
        {
          if (Integer.parseInt(number) < maxCount) {
            tvNumber.setText(String.valueOf(1 + Integer.parseInt(number)));
          }
        }
        else if (maxCount > 0) {
          tvNumber.setText("1");
        } else {
          ToastUtil.show(context, "可用余额不足");
        }
      }
    });
    // Lowers the quantity but never below 1; an empty field is left unchanged.
    layoutNumberMinus.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View view)
      {
        String number = tvNumber.getText().toString();
        if (!StringUtils.isEmpty(number))
        {
          int count = Integer.parseInt(number);
          if (count > 1) {
            tvNumber.setText(String.valueOf(count - 1));
          }
        }
      }
    });
    // Steps the price up by 0.01 and rejects the step if it would exceed the highest limit. For
    // example, 10.00 with a highest limit of 10.00 gives 10.01, which is refused. When the highest
    // view shows TIP_TOP, the price rises without a bound.
    layoutPriceAdd.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View view)
      {
        if (!StringUtils.isEmpty(tvPrice.getText().toString()))
        {
          // A price entered with more than two decimals is rounded half up to two places.
          BigDecimal newPrice = new BigDecimal(tvPrice.getText().toString()).add(new BigDecimal("0.01")).setScale(2, BigDecimal.ROUND_HALF_UP);
          double newPriceValue = newPrice.doubleValue();
          String highest = tvPriceHighest.getText().toString();
          if (!highest.equals(Builder.TIP_TOP))
          {
            if (newPriceValue <= Double.parseDouble(highest)) {
              tvPrice.setText(newPrice.toString());
            }
          }
          else {
            tvPrice.setText(newPrice.toString());
          }
        }
      }
    });
    // Steps the price down by 0.01, but never below the lowest limit. The floor of 0 applies only
    // if the lowest view is empty.
    layoutPriceMinus.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View view)
      {
        String price = tvPrice.getText().toString();
        if (!StringUtils.isEmpty(price))
        {
          // As with the plus button, input with more than two decimals is rounded half up to two places.
          BigDecimal newPrice = new BigDecimal(price).subtract(new BigDecimal("0.01")).setScale(2, BigDecimal.ROUND_HALF_UP);
          double newPriceValue = newPrice.doubleValue();
          String lowest = tvPriceLowest.getText().toString();
          if (!StringUtils.isEmpty(lowest))
          {
            if (newPriceValue >= Double.parseDouble(lowest)) {
              tvPrice.setText(newPrice.toString());
            }
          }
          else if (newPriceValue >= 0.0D) {
            tvPrice.setText(newPrice.toString());
          }
        }
      }
    });
    // Closing only dismisses the dialog; no callback is invoked.
    tvClose.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View view)
      {
        dialog.dismiss();
      }
    });
    dialog.setOnKeyListener(new DialogInterface.OnKeyListener()
    {
      // Returns false, so the key is not consumed and the dialog's default key handling still runs
      // after this one.
      public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event)
      {
        // 4 is the back key
        if (keyCode == 4) {
          dialogInterface.dismiss();
        }
        return false;
      }
    });
    tvBuy.setOnClickListener(new View.OnClickListener()
    {
      // The checks run in this order: zero maximum, empty quantity, empty price, then price range.
      // Each failure shows a toast and stops the handler, and only when all pass is the callback
      // reached. The zero check matches the exact text "0".
      public void onClick(View view)
      {
        String number = tvNumber.getText().toString();
        String price = tvPrice.getText().toString();
        String seconds = tvSenconds.getText().toString();
        String lowest = tvPriceLowest.getText().toString();
        String highest = tvPriceHighest.getText().toString();
        if (seconds.equals("0"))
        {
          ToastUtil.show(context, "可用余额不足");
          return;
        }
        if (number.equals(""))
        {
          ToastUtil.show(context, "请输入数量");
          return;
        }
        if (price.equals(""))
        {
          ToastUtil.show(context, "请输入价格");
          return;
        }
        BigDecimal priceValue = new BigDecimal(price);
        priceValue.compareTo(BigDecimal.ZERO);
        // The price has to stay between the lowest and the highest allowed price
        if ((!StringUtils.isEmpty(lowest)) && (!highest.equals(Builder.TIP_TOP)))
        {
          // BigDecimal.compareTo compares by value and ignores scale, so "10.0" and "10.00" count
          // as equal, and the result is exactly -1, 0 or 1.
          int toLowest = priceValue.compareTo(new BigDecimal(lowest));
          int toHighest = priceValue.compareTo(new BigDecimal(highest));
          if ((toLowest == -1) || (toHighest == 1))
          {
            ToastUtil.show(context, "价格超出涨跌幅");
            return;
          }
        }
        else if ((!StringUtils.isEmpty(lowest)) && (priceValue.compareTo(new BigDecimal(lowest)) == -1))
        {
          // This branch is reached when the highest view holds TIP_TOP, so only the lower limit is
          // enforced.
          ToastUtil.show(context, "价格超出涨跌幅");
          return;
        }
        // The fee passed on is whatever the watchers last wrote into the fee view. The quantity
        // and price are parsed again from the fields at the moment of the tap.
        if (getItemClick() != null)
        {
          int count = Integer.parseInt(tvNumber.getText().toString());
          LogUtil.debug(this, "数量：" + count);
          getItemClick().onTriple(count, Double.parseDouble(tvFee.getText().toString()), Double.parseDouble(tvPrice.getText().toString()));
        }
      }
    });
    tvNumber.addTextChangedListener(new TextWatcher()
    {
      public void afterTextChanged(Editable editable) {}
      
      public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
      
      // Runs on every change to the quantity. For example, fee 0.001 × quantity 5 × price 10.00
      // gives 0.05. An empty quantity resets the fee view to "0", and an empty price is treated as
      // 0.
      public void onTextChanged(CharSequence sequence, int start, int before, int count)
      {
        String number = tvNumber.getText().toString();
        String price = tvPrice.getText().toString();
        if (!StringUtils.isEmpty(number))
        {
          // Fee = fee rate * quantity * price, at least 0.01
          BigDecimal fee = productBuyLimitDTO.getFee().multiply(new BigDecimal(number)).multiply(new BigDecimal(StringUtils.isEmpty(price) ? "0" : price)).setScale(2, BigDecimal.ROUND_HALF_UP);
          // Because the fee is already rounded to two places, anything below 0.01, such as 1 ×
          // 1.00 × 0.001 rounding to 0.00, is shown as the 0.01 minimum.
          if (fee.compareTo(new BigDecimal(0.01D)) == -1)
          {
            tvFee.setText("0.01");
            return;
          }
          tvFee.setText(fee.toString());
          return;
        }
        tvFee.setText("0");
      }
    });
    tvPrice.addTextChangedListener(new TextWatcher()
    {
      public void afterTextChanged(Editable editable) {}
      
      public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
      
      // Recomputes the maximum quantity and then the fee whenever the price changes. Text that
      // BigDecimal cannot parse, such as a lone ".", makes the handler return early and leaves
      // both views as they were.
      public void onTextChanged(CharSequence sequence, int start, int before, int count)
      {
        String price = tvPrice.getText().toString();
        String number = tvNumber.getText().toString();
        // Cost of one unit including the fee
        BigDecimal unitCost;
        try
        {
          unitCost = productBuyLimitDTO.getFee().add(new BigDecimal(1)).multiply(new BigDecimal(StringUtils.isEmpty(price) ? "0" : price));
        }
        catch (NumberFormatException e)
        {
          return;
        }
        try
        {
          // An empty or zero price makes unitCost zero, and the division throws
          // ArithmeticException. Catching it keeps the previous maximum and lets the fee update
          // continue.
          tvSenconds.setText("" + productBuyLimitDTO.getMoney_available().divide(unitCost, BigDecimal.ROUND_DOWN).intValue());
        }
        catch (ArithmeticException e) {}
        if (!StringUtils.isEmpty(number))
        {
          // Uses the same formula and 0.01 minimum as the quantity watcher, so both fields produce
          // the same fee for the same input.
          BigDecimal fee = productBuyLimitDTO.getFee().multiply(new BigDecimal(number)).multiply(new BigDecimal(StringUtils.isEmpty(price) ? "0" : price)).setScale(2, BigDecimal.ROUND_HALF_UP);
          if (fee.compareTo(new BigDecimal(0.01D)) == -1)
          {
            tvFee.setText("0.01");
            return;
          }
          tvFee.setText(fee.toString());
        }
      }
    });
    // Setting the quantity after the watchers are attached fires the quantity watcher, so the
    // dialog opens with its fee already computed. When the maximum is zero, the field stays empty.
    if (maxCount > 0) {
      tvNumber.setText("1");
    }
    dialog.setContentView(view);
    return dialog;
  }
  
  public View getContentView()
  {
    return this.contentView;
  }
  
  public String getDomainImg()
  {
    return this.domainImg;
  }
  
  /**
   * Returns the buy callback that the buy button invokes once validation passes.
   */
  public TripleCallback<Integer, Double, Double> getItemClick()
  {
    return this.buyListener;
  }
  
  public ValueCallback getOnChargeListner()
  {
    return this.onChargeListner;
  }
  
  public String getTitle()
  {
    return this.title;
  }
  
  public void setCode(String code)
  {
    this.code = code;
  }
  
  public Builder setContentView(View contentView)
  {
    this.contentView = contentView;
    return this;
  }
  
  public void setDomainImg(String domainImg)
  {
    this.domainImg = domainImg;
  }
  
  public Builder setItemClick(TripleCallback<Integer, Double, Double> buyListener)
  {
    this.buyListener = buyListener;
    return this;
  }
  
  public void setName(String name)
  {
    this.name = name;
  }
  
  public void setOnChargeListner(ValueCallback onChargeListner)
  {
    this.onChargeListner = onChargeListner;
  }
  
  /**
   * Only affects the colours of the limit views in create().
   */
  public Builder setOpenPrice(double openPrice)
  {
    this.openPrice = openPrice;
    return this;
  }
  
  /**
   * Read in create() both for the initial price text and for the first maximum-quantity
   * calculation.
   */
  public Builder setPrice(double price)
  {
    this.price = price;
    return this;
  }
  
  /**
   * Resolves the text from the Builder's context, so the context must be set, which the
   * constructor does.
   */
  public Builder setTitle(int resId)
  {
    this.title = ((String)this.context.getText(resId));
    return this;
  }
  
  public Builder setTitle(String title)
  {
    this.title = title;
    return this;
  }
}
}
