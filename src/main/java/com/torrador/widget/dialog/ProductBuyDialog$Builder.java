package com.torrador.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarter365.R;
import com.torrador.callback.TripleCallback;
import com.torrador.callback.ValueCallback;
import com.torrador.dto.ProductBuyLimitDTO;
import com.torrador.util.StringUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Holds product name, code, prices and limits. create() reads them once to build the buy dialog
 * and wire every control, so the setters must run before it.
 */
public class ProductBuyDialog$Builder
{
  /**
   * Shown in the upper-limit label when there is no top limit. Listeners compare the label text
   * with this value, so the two must stay equal.
   */
  static String TIP_TOP = "无限制";
  private TripleCallback<Integer, Double, Double> buyListener;
  private String code;
  Context context;
  private View contentView;
  private String domainImg;
  private String name;
  private ValueCallback onChargeListner;
  private double openPrice;
  private double price;
  ProductBuyLimitDTO productBuyLimitDTO;
  private String title;
  
  public ProductBuyDialog$Builder(Context context, ProductBuyLimitDTO productBuyLimitDTO)
  {
    this.context = context;
    this.productBuyLimitDTO = productBuyLimitDTO;
  }
  
  private String decimalFormate(double value)
  {
    return new DecimalFormat("0.##").format(value);
  }
  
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
    ProductBuyDialog dialog = new ProductBuyDialog(this.context, R.style.InsuranceTipDialog);
    // Inflated without a parent, so the root's layout params are ignored and the dialog's content
    // view sizes it.
    View view = inflater.inflate(R.layout.dialog_product_buy_layout, null);
    TextView tvName = (TextView)view.findViewById(R.id.dialog_product_tv_name);
    TextView tvSenconds = (TextView)view.findViewById(R.id.dialog_product_tv_seconds);
    TextView tvRecharge = (TextView)view.findViewById(R.id.product_buy_tv_recharge);
    TextView tvCode = (TextView)view.findViewById(R.id.dialog_product_tv_code);
    TextView tvAll = (TextView)view.findViewById(R.id.product_buy_tv_all);
    TextView tvHalf = (TextView)view.findViewById(R.id.product_buy_tv_half);
    EditText tvPrice = (EditText)view.findViewById(R.id.dialog_product_tv_price);
    EditText tvNumber = (EditText)view.findViewById(R.id.dialog_product_tv_number);
    RelativeLayout layoutPriceAdd = (RelativeLayout)view.findViewById(R.id.dialog_product_tv_price_add);
    RelativeLayout layoutPriceMinus = (RelativeLayout)view.findViewById(R.id.dialog_product_tv_price_minus);
    RelativeLayout layoutNumberAdd = (RelativeLayout)view.findViewById(R.id.dialog_product_tv_number_add);
    RelativeLayout layoutNumberMinus = (RelativeLayout)view.findViewById(R.id.dialog_product_tv_number_minus);
    TextView tvBuy = (TextView)view.findViewById(R.id.dialog_product_tv_buy);
    TextView tvClose = (TextView)view.findViewById(R.id.dialog_product_tv_close);
    TextView tvFee = (TextView)view.findViewById(R.id.dialog_product_tv_fee);
    TextView tvPriceLowest = (TextView)view.findViewById(R.id.product_buy_tv_price_lowest);
    TextView tvPriceHighest = (TextView)view.findViewById(R.id.product_buy_tv_price_highest);
    tvName.setText(this.name);
    tvCode.setText(this.code);
    // The low limit must be numeric, or both parses throw NumberFormatException. Its colour
    // compares it with the open price: equal is neutral, below is green, above is pink.
    double lowLimit = Double.parseDouble(this.productBuyLimitDTO.getLow_limit());
    BigDecimal lowLimitDecimal = new BigDecimal(this.productBuyLimitDTO.getLow_limit());
    if (lowLimit == this.openPrice) {
      tvPriceLowest.setTextColor(this.context.getResources().getColor(R.color.title_color));
    } else if (lowLimit < this.openPrice) {
      tvPriceLowest.setTextColor(this.context.getResources().getColor(R.color.product_price_green));
    } else if (lowLimit > this.openPrice) {
      tvPriceLowest.setTextColor(this.context.getResources().getColor(R.color.product_price_pink));
    }
    // For example, a low limit of "9.875" displays as 9.88.
    tvPriceLowest.setText(lowLimitDecimal.setScale(2, 4).toString());
    // An empty top limit means no upper bound, shown as TIP_TOP.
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
      tvPriceHighest.setText(topLimitDecimal.setScale(2, 4).toString());
    }
    else
    {
      tvPriceHighest.setText(TIP_TOP);
    }
    // new BigDecimal(double) keeps the binary value, so rounding to two places is needed for
    // display, for example 12.5 becomes 12.50.
    tvPrice.setText(String.valueOf(new BigDecimal(this.price).setScale(2, 4)));
    // Maximum quantity: available money / (price * (1 + fee rate))
    BigDecimal unitCost = this.productBuyLimitDTO.getFee().add(new BigDecimal(1)).multiply(new BigDecimal(this.price));
    // The quotient keeps the scale of the available money with rounding mode 0, and intValue drops
    // any fraction. A zero price makes unitCost zero, and create() then throws
    // ArithmeticException.
    int maxCount = this.productBuyLimitDTO.getMoney_available().divide(unitCost, 0).intValue();
    tvSenconds.setText(maxCount + "");
    tvRecharge.setOnClickListener(new ProductBuyDialog$Builder$1(this));
    tvAll.setOnClickListener(new ProductBuyDialog$Builder$2(this, tvSenconds, tvNumber));
    tvHalf.setOnClickListener(new ProductBuyDialog$Builder$3(this, tvSenconds, tvNumber));
    layoutNumberAdd.setOnClickListener(new ProductBuyDialog$Builder$4(this, tvNumber, tvSenconds));
    layoutNumberMinus.setOnClickListener(new ProductBuyDialog$Builder$5(this, tvNumber));
    layoutPriceAdd.setOnClickListener(new ProductBuyDialog$Builder$6(this, tvPrice, tvPriceHighest));
    layoutPriceMinus.setOnClickListener(new ProductBuyDialog$Builder$7(this, tvPrice, tvPriceLowest));
    tvClose.setOnClickListener(new ProductBuyDialog$Builder$8(this, dialog));
    dialog.setOnKeyListener(new ProductBuyDialog$Builder$9(this));
    tvBuy.setOnClickListener(new ProductBuyDialog$Builder$10(this, tvNumber, tvPrice, tvSenconds, tvPriceLowest, tvPriceHighest, tvFee));
    // Watchers are attached after the initial price text is set, so that setText does not fire
    // them. The "1" below does fire the quantity watcher and fills the fee.
    tvNumber.addTextChangedListener(new ProductBuyDialog$Builder$11(this, tvNumber, tvPrice, tvFee));
    tvPrice.addTextChangedListener(new ProductBuyDialog$Builder$12(this, tvPrice, tvNumber, tvSenconds, tvFee));
    // The quantity starts empty when nothing is affordable.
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
   * The buy callback receives quantity, fee and price, in that order.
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
  
  public ProductBuyDialog$Builder setContentView(View contentView)
  {
    this.contentView = contentView;
    return this;
  }
  
  public void setDomainImg(String domainImg)
  {
    this.domainImg = domainImg;
  }
  
  public ProductBuyDialog$Builder setItemClick(TripleCallback<Integer, Double, Double> buyListener)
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
  
  public ProductBuyDialog$Builder setOpenPrice(double openPrice)
  {
    this.openPrice = openPrice;
    return this;
  }
  
  public ProductBuyDialog$Builder setPrice(double price)
  {
    this.price = price;
    return this;
  }
  
  public ProductBuyDialog$Builder setTitle(int resId)
  {
    // resId must name a plain string resource, because the CharSequence is cast to String.
    this.title = ((String)this.context.getText(resId));
    return this;
  }
  
  public ProductBuyDialog$Builder setTitle(String title)
  {
    this.title = title;
    return this;
  }
}
