/*
 * Builds printable label data for the connected Bluetooth printer from a TemplateData record, in
 * two ways: by filling placeholders in a text template read from assets, or by drawing an Android
 * layout into a bitmap and encoding that image as printer commands. Both ways first ask
 * DriverFactory for a driver type based on the connected printer's name. "PDD" and "QR" get
 * CpclBuilder image commands in a 576 by 1000 area, and "CS3"/"CC3" go through GZIPFrame. The
 * public methods that encode bytes return null for any other type. Every public method relies on
 * the BlueToothManager singleton for its Context, and each public method catches all exceptions
 * and returns null, so null covers both "nothing to print" and failure. The static
 * isDebugImagePrint flag is shared state that changes the print-date caption in every layout-based
 * bitmap.
 */
package com.cyvidex.bluetooth_printer.template;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvidex.bluetooth_printer.BlueToothManager;
import com.cyvidex.bluetooth_printer.R;
import com.cyvidex.bluetooth_printer.consts.BlueToothConstants;
import com.cyvidex.bluetooth_printer.consts.Country;
import com.cyvidex.bluetooth_printer.factory.DriverFactory;
import com.cyvidex.bluetooth_printer.local.model.PrinterInfo;
import com.cyvidex.bluetooth_printer.template.bean.TemplateData;
import com.cyvidex.bluetooth_printer.template.utils.TemplateTextUtils;
import com.cyvidex.bluetooth_printer.utils.BitmapUtils;
import com.cyvidex.bluetooth_printer.utils.ByteUtils;
import com.cyvidex.bluetooth_printer.utils.GZIPFrame;
import com.cyvidex.bluetooth_printer.utils.StringUtils;
import com.cyvidex.bluetooth_printer.utils.TextUtils;
import com.raltalio.instruction.cpcl.CpclBuilder;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Map;

/**
 * Description：打印模板获取
 */
public class TemplateHandler {

    /**
     * Format pattern that every placeholder key is passed through with String.format before the
     * template text is searched for it, so changing it changes what every replace call below looks
     * for at once.
     */
    private static final String PLACE_HOLDER = "";
    /**
     * Serves both as the asset folder name for the fallback lookup and as the switch label that
     * routes to getPrintDataForCommon. It is already lower case, so toLowerCase leaves the folder
     * as "print_template/common".
     */
    private static final String COMMON_TEMPLATE = "common";
    /**
     * Passed to TemplateTextUtils.getStringWithLimitCount for both contact names, but only in
     * replaceCommonColumn. The bitmap-based methods put the full names into their views.
     */
    private static final int NAME_LIMIT_COUNT = 16;
    /**
     * This value and ADDRESS_CHAR_OF_LINE are passed, in that order, as the two numeric arguments
     * of getLineFeedText for both the consignor and the consignee address in replaceCommonColumn.
     */
    private static final int ADDRESS_LINE_COUNT = 36;
    private static final int ADDRESS_CHAR_OF_LINE = 4;
    /**
     * The pair used in the same way as the address pair, but for the SKU text passed to
     * getLineFeedText.
     */
    private static final int SKU_LINE_COUNT = 23;
    private static final int SKU_CHAR_OF_LINE = 3;
    /**
     * Font values are inserted into the template text as-is by replaceMiddleFont and
     * replaceSmallFont, which is why they are strings. The ARAB variant is chosen when
     * TextUtils.isProbablyArabic reports the field value as Arabic, and the ENG variant otherwise.
     */
    private static final String MIDDLE_FONT_ENG = "333";
    private static final String MIDDLE_FONT_ARAB = "55";
    private static final String SMALL_FONT_ENG = "0";
    private static final String SMALL_FONT_ARAB = "55";
    /**
     * Size values are paired with the font values above and substituted into the matching
     * "FontSize" placeholder in the same call, so a field's font and size always come from the
     * same Arabic-or-not decision.
     */
    private static final String SMALL_FONT_SIZE_ARAB = "0";
    private static final String SMALL_FONT_SIZE_ENG = "16";
    private static final String MIDDLE_FONT_SIZE_ENG = "2";
    private static final String MIDDLE_FONT_SIZE_ARAB = "0";
    /**
     * These values are substituted for the YCoordinate_consigneeCity placeholder in CS3/CC3
     * templates. The ARAB value is used when the city text from getCityText looks Arabic, so the
     * city line moves to 165 instead of 155.
     */
    private static final String Y_COORDINATE_CONSIGNEE_CITY_ARAB = "165";
    private static final String Y_COORDINATE_CONSIGNEE_CITY_EN = "155";
    private static final String FLAG_IMAGE = "Picture";

    /**
     * A mutable global read by all three layout-based bitmap builders. When it is true, the
     * print-date line reads "Picture Print Time: ..." instead of "Print Time: ...", and this
     * affects every later label until it is reset.
     */
    public static boolean isDebugImagePrint = false;

    /**
     * 根据TemplateData获取打印模板
     *
     * @param data data
     * @return template
     */
    public static String getTemplate(TemplateData data) {
        // Finds a text template and fills it in. It looks up the template in the driver's asset
        // folder, falls back to the common folder, and then sends the template to a per-driver
        // filler. The start time is used only for the debug timing log at the end.
        long startTime = SystemClock.elapsedRealtime();
        try {
            // Returns null before the printer is queried when there is no data or the template
            // code is empty by StringUtils.isEmpty.
            if (data == null || StringUtils.isEmpty(data.getTemplateCode())) {
                return null;
            }
            // The printer comes from the BlueToothManager singleton. If getConnectedPrinter
            // returns null, the getName call below throws, and the catch at the end turns that
            // into a null result.
            PrinterInfo printer = BlueToothManager.getInstance().getConnectedPrinter();
            DriverFactory mDriverFactory = DriverFactory.getInstance(BlueToothManager.getInstance().getContext());
            // The driver type is used in two forms. The lower-cased form names the asset folder,
            // while the switch below compares the original string case-sensitively. For example,
            // "PDD" reads from folder "pdd" but must still arrive upper case to match its case
            // label.
            String driverType = mDriverFactory.getDriverType(printer.getName());
            String template = getTemplateFile(driverType.toLowerCase(), data.getTemplateCode());
            // driverType is overwritten along with the template, so a fallback template is always
            // filled by getPrintDataForCommon and not by the driver's own filler. For example, a
            // "QR" printer with no print_template/qr/<code>.txt uses
            // print_template/common/<code>.txt with common replacement.
            if (StringUtils.isEmpty(template)) {
                driverType = COMMON_TEMPLATE;
                template = getTemplateFile(driverType.toLowerCase(), data.getTemplateCode());
            }
            // getTemplateFile returns null on any read failure, including a missing asset, so this
            // check also covers a missing common template.
            if (StringUtils.isEmpty(template)) {
                return null;
            }
            String printData;
            // "PDD", "QR" and common all reduce to replaceCommonColumn. Only "CS3" and "CC3" also
            // fill in the font, font-size and city-coordinate placeholders.
            switch (driverType) {
                case "PDD":
                    printData = getPrintDataForPDD(template, data);
                    break;
                case "CS3":
                case "CC3":
                    printData = getPrintDataForCS3(template, data);
                    break;
                case "QR":
                    printData = getPrintDataForQR(template, data);
                    break;
                case COMMON_TEMPLATE:
                    printData = getPrintDataForCommon(template, data);
                    break;
                // A driver type that has a template file but no case here still produces null,
                // even though the template was read successfully.
                default:
                    printData = null;
                    break;
            }
            // The elapsed time comes from SystemClock.elapsedRealtime, which is monotonic, so
            // changes to the wall clock do not distort the logged duration. The log line is
            // written only when BlueToothConstants.DEBUG is set.
            if (BlueToothConstants.DEBUG) {
                Log.d("bluetooth_sdk", "getTemplate time=" + (SystemClock.elapsedRealtime() - startTime) +
                        "");
            }
            return printData;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取打印图片
     *
     * @param data data
     * @return 字节
     */
    @SuppressLint("")
    public static byte[] getPrintImageBytes(TemplateData data) {
        // Draws the standard label through createBitmapByTemplateData at 576 by 1000 and encodes
        // it for the connected driver. The same two numbers size the CPCL area, so the image and
        // the print area match.
        long startTime = SystemClock.elapsedRealtime();
        try {
            byte[] bytes;
            // createBitmapByTemplateData returns null for empty data or when drawing fails. Only
            // the PDD branch tests for that here; in the other branches, any exception that
            // follows is caught at the end of the method.
            Bitmap bitmap = createBitmapByTemplateData(data, 576, 1000);
            PrinterInfo printer = BlueToothManager.getInstance().getConnectedPrinter();
            DriverFactory mDriverFactory = DriverFactory.getInstance(BlueToothManager.getInstance().getContext());
            String driverType = mDriverFactory.getDriverType(printer.getName());
            switch (driverType) {
                case "PDD":
                    if (null != bitmap) {
                        // The page is dithered with floydSteinberg, and only the dithered bitmap
                        // is passed to imageGG. The rendered source is recycled right after
                        // dithering, which frees its pixel memory before the command bytes are
                        // built.
                        Bitmap floyd = BitmapUtils.floydSteinberg(bitmap);
                        if (!bitmap.isRecycled()) {
                            bitmap.recycle();
                        }
                        // Builds one CPCL job: an area sized with the same 576 and 1000 values as
                        // the bitmap, the image placed at (0, 0), then formPrint, with build
                        // returning the serialised bytes.
                        bytes = CpclBuilder.createAreaSize(0, 576, 1000, 1)
                                .imageGG(0, 0, floyd)
                                .formPrint()
                                .build();
                    } else {
                        bytes = null;
                    }
                    break;
                case "QR":
                    // The QR driver gets the same dithered page and area, but through imageCG
                    // instead of imageGG. The rendered bitmap is not recycled in this branch.
                    bytes = CpclBuilder.createAreaSize(0, 576, 1000, 1)
                            .imageCG(0, 0, BitmapUtils.floydSteinberg(bitmap))
                            .formPrint()
                            .build();
                    break;
                case "CS3":
                case "CC3":
                    // CS3/CC3 printers receive the page bitmap as rendered, without the
                    // floydSteinberg pass used in the CPCL branches. The framed result is then
                    // merged with an empty array.
                    bytes = ByteUtils.mergerByteArray(GZIPFrame.drawPageBitmapForZiCox(bitmap), new byte[]{});
                    break;
                // Any other driver type yields null after the bitmap has already been drawn.
                default:
                    bytes = null;
                    break;
            }
            if (BlueToothConstants.DEBUG) {
                Log.d("bluetooth_sdk", "getPrintImageBytes time=" + (SystemClock.elapsedRealtime() - startTime) +
                        "");
            }
            return bytes;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 墨西哥 用这个获取打印图片
     *
     * @param data data
     * @return bytes
     */
    @SuppressLint("")
    public static byte[] getPrintImageBytesForMexico(TemplateData data) {
        // Mirrors getPrintImageBytes but draws the Mexico layout through
        // createMexicoBitmapByTemplateData. Its PDD branch neither checks the bitmap for null nor
        // recycles it.
        long startTime = SystemClock.elapsedRealtime();
        try {
            byte[] bytes;
            // The page is requested at 576 by 1000, the same values used for the CPCL area below.
            Bitmap bitmap = createMexicoBitmapByTemplateData(data, 576, 1000);
            PrinterInfo printer = BlueToothManager.getInstance().getConnectedPrinter();
            DriverFactory mDriverFactory = DriverFactory.getInstance(BlueToothManager.getInstance().getContext());
            String driverType = mDriverFactory.getDriverType(printer.getName());
            switch (driverType) {
                case "PDD":
                    // CPCL path for PDD. The bitmap is dithered inline and placed with imageGG at
                    // the origin.
                    bytes = CpclBuilder.createAreaSize(0, 576, 1000, 1)
                            .imageGG(0, 0, BitmapUtils.floydSteinberg(bitmap))
                            .formPrint()
                            .build();
                    break;
                case "CS3":
                case "CC3":
                    // As in the non-Mexico method, CS3/CC3 use drawPageBitmapForZiCox on the
                    // undithered page.
                    bytes = ByteUtils.mergerByteArray(GZIPFrame.drawPageBitmapForZiCox(bitmap), new byte[]{});
                    break;
                case "QR":
                    // QR uses imageCG on a dithered copy of the page.
                    bytes = CpclBuilder.createAreaSize(0, 576, 1000, 1)
                            .imageCG(0, 0, BitmapUtils.floydSteinberg(bitmap))
                            .formPrint()
                            .build();
                    break;
                default:
                    bytes = null;
                    break;
            }
            if (BlueToothConstants.DEBUG) {
                // The timing log covers both drawing and encoding, since startTime was taken
                // before the bitmap was built.
                Log.d("bluetooth_sdk", "getPrintImageBytesForMexico time=" + (SystemClock.elapsedRealtime() - startTime) + "");
            }
            return bytes;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 带站点图片
     *
     * @param data data
     * @return bytes
     */
    @SuppressLint("")
    @Deprecated
    public static byte[] getPrintImageBytesWithStationImg(TemplateData data) {
        // A self-contained variant marked @Deprecated. It fills its own station-image layout
        // instead of delegating to createBitmapByTemplateData, turns the station name into a
        // dithered image, scales to a fixed 576 by 1000, and has no timing log.
        try {
            if (data == null || StringUtils.isEmpty(data.getTemplateCode())) {
                return null;
            }
            // The Context from BlueToothManager is used both to inflate the layout and, further
            // down, to read the display metrics that set the drawing size.
            Context context = BlueToothManager.getInstance().getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            // The layout is inflated with no parent, so it belongs to no window and exists only to
            // be drawn into a bitmap.
            View view = inflater.inflate(R.layout.freight_cod_px_with_station_img, null);
            TextView tvPrintDate = view.findViewById(R.id.tv_print_date);
            // The caption depends on the global isDebugImagePrint flag read at the moment of the
            // call.
            if (isDebugImagePrint) {
                tvPrintDate.setText("Picture Print Time: " + StringUtils.handleNullToEmpty(data.getPrintDate()));
            } else {
                tvPrintDate.setText("Print Time: " + StringUtils.handleNullToEmpty(data.getPrintDate()));
            }
            // The waybill number feeds both text lines around the barcode and the barcode image
            // itself.
            String waybill = data.getWaybillNo();
            ImageView ivBarcodeTop = view.findViewById(R.id.iv_barcode_top);
            ImageView ivBarcode = view.findViewById(R.id.iv_barcode);
            TextView tvBarcodeTop = view.findViewById(R.id.tv_barcode_top);
            TextView tvBarcodeBottom = view.findViewById(R.id.tv_barcode_bottom);
            tvBarcodeTop.setText(StringUtils.handleNullToEmpty(waybill));
            tvBarcodeBottom.setText(StringUtils.handleNullToEmpty(waybill));
            // The barcode is generated once at 900 by 300. The top copy is scaled to 600 by 200,
            // keeping the same 3:1 ratio, and the bottom view gets the full-size bitmap. The inner
            // try means a barcode failure leaves both image views empty but still produces the
            // rest of the label.
            try {
                Bitmap barcode = BitmapUtils.makeBarcodeBitmap(waybill, 900, 300);
                ivBarcodeTop.setImageBitmap(BitmapUtils.scaleBitmap(barcode, 600, 200));
                ivBarcode.setImageBitmap(barcode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            TextView tvConsignee = view.findViewById(R.id.tv_consignee);
            TextView tvConsigneeMobile = view.findViewById(R.id.tv_consignee_phone_number);
            TextView tvConsigneeAddress = view.findViewById(R.id.tv_consignee_address);
            tvConsignee.setText(StringUtils.handleNullToEmpty(data.getConsigneeContact()));
            tvConsigneeMobile.setText(StringUtils.handleNullToEmpty(data.getConsigneePhone()));
            // Only null parts are skipped; empty strings are still appended with their space. The
            // province is added without a trailing space, so for address "Block 4", area null,
            // city "C1" and province "P1" the text is "Block 4 C1 P1".
            StringBuilder consigneeAddress = new StringBuilder();
            if (data.getConsigneeAddress() != null) {
                consigneeAddress.append(data.getConsigneeAddress()).append(" ");
            }
            if (data.getConsigneeArea() != null) {
                consigneeAddress.append(data.getConsigneeArea()).append(" ");
            }
            if (data.getConsigneeCity() != null) {
                consigneeAddress.append(data.getConsigneeCity()).append(" ");
            }
            if (data.getConsigneeProvince() != null) {
                consigneeAddress.append(data.getConsigneeProvince());
            }
            tvConsigneeAddress.setText(consigneeAddress.toString());
            // The view with id tv_consignee_city receives the consignee city on its own, even
            // though the local variable is named for the province.
            TextView tvConsigneeProvince = view.findViewById(R.id.tv_consignee_city);
            tvConsigneeProvince.setText(StringUtils.handleNullToEmpty(data.getConsigneeCity()));
            TextView tvStation = view.findViewById(R.id.tv_station);
            tvStation.setText(StringUtils.handleNullToEmpty(data.getStationName()));

            // The station name is drawn into a bitmap at the TextView's measured size and then
            // dithered, so it is printed as an image in ivStation rather than as text.
            ImageView ivStation = view.findViewById(R.id.iv_station);
            Bitmap stationBitmap = BitmapUtils.createBitmap(tvStation, tvStation.getMeasuredWidth(), tvStation.getMeasuredHeight());
            ivStation.setImageBitmap(BitmapUtils.floydSteinberg(stationBitmap));
            // The TextView is hidden with GONE after it has been drawn, so the station name
            // appears only once, as the image, and the text view takes no space in the layout.
            tvStation.setVisibility(View.GONE);

            TextView tvConsignor = view.findViewById(R.id.tv_consignor);
            TextView tvConsignorMobile = view.findViewById(R.id.tv_consignor_phone_number);
            TextView tvConsignorAddress = view.findViewById(R.id.tv_consignor_address);
            tvConsignor.setText(StringUtils.handleNullToEmpty(data.getConsignorContact()));
            tvConsignorMobile.setText(StringUtils.handleNullToEmpty(data.getConsignorPhone()));
            // Unlike the consignee address, every part here is followed by a space, including the
            // province. For example, "Block 4", null, "C1" and "P1" become "Block 4 C1 P1 ".
            StringBuilder consignorAddress = new StringBuilder();
            if (data.getConsignorAddress() != null) {
                consignorAddress.append(data.getConsignorAddress()).append(" ");
            }
            if (data.getConsignorArea() != null) {
                consignorAddress.append(data.getConsignorArea()).append(" ");
            }
            if (data.getConsignorCity() != null) {
                consignorAddress.append(data.getConsignorCity()).append(" ");
            }
            if (data.getConsignorProvince() != null) {
                consignorAddress.append(data.getConsignorProvince()).append(" ");
            }
            tvConsignorAddress.setText(consignorAddress.toString());

            TextView tvPayment = view.findViewById(R.id.tv_payment);
            TextView tvCodAmount = view.findViewById(R.id.tv_cod_amount);
            TextView tvFreight = view.findViewById(R.id.tv_freight);
            TextView tvFlag = view.findViewById(R.id.tv_flag);
            TextView tvCodFreight = view.findViewById(R.id.tv_cod_freight_amount);
            TextView tvCurrency = view.findViewById(R.id.tv_currency);

            // The SKU is shown whole in the layout. Line splitting with SKU_LINE_COUNT applies
            // only to text templates.
            TextView tvSku = view.findViewById(R.id.tv_sku);
            tvSku.setText(StringUtils.handleNullToEmpty(data.getSku()));

            View llReturn = view.findViewById(R.id.rl_return);
            TextView tvReturn = view.findViewById(R.id.tv_return);
            TextView tvReturnFreight = view.findViewById(R.id.tv_return_freight_amount);
            TextView tvOriginalFreight = view.findViewById(R.id.tv_original_freight_amount);

            // The checks use substring matching and the first match wins.
            // "label_return_shipping_address_original" must stay ahead of
            // "label_return_shipping_address", because every code containing the former also
            // contains the latter. A code that matches none of them leaves the payment views as
            // the layout defines them.
            String templateCode = data.getTemplateCode();
            // Freight collect with COD shows separate COD and freight lines, plus the combined
            // amount from getCodAndFreightAmount.
            if (templateCode.contains("label_freight_collect_cod")) {
                tvPayment.setText("Payment: Freight Collect");
                tvCodAmount.setVisibility(View.VISIBLE);
                tvFreight.setVisibility(View.VISIBLE);
                tvCodAmount.setText("COD Amount: " + StringUtils.handleNullToEmpty(data.getCollectingMoney()));
                tvFreight.setText("Freight: " + StringUtils.handleNullToEmpty(data.getFreightAmount()));
                tvFlag.setVisibility(View.VISIBLE);
                tvFlag.setText("COD & Delivery Charge");
                tvCodFreight.setText(StringUtils.handleNullToEmpty(data.getCodAndFreightAmount()));
                // The currency is written only when it is non-null; otherwise the view keeps
                // whatever text the layout gives it. The same rule applies in every branch below.
                if (data.getCurrency() != null) {
                    tvCurrency.setText("(" + data.getCurrency() + ")");
                }
            } else if (templateCode.contains("label_freight_collect_ppd")) {
                tvPayment.setText("Payment: Freight Collect");
                tvCodAmount.setVisibility(View.INVISIBLE);
                tvFreight.setVisibility(View.INVISIBLE);
                tvFlag.setVisibility(View.VISIBLE);
                tvFlag.setText("Delivery Charge");
                tvCodFreight.setText(StringUtils.handleNullToEmpty(data.getFreightAmount()));
                if (data.getCurrency() != null) {
                    tvCurrency.setText("(" + data.getCurrency() + ")");
                }
            } else if (templateCode.contains("label_freight_prepaid_cod")) {
                tvPayment.setText("Payment: Freight Prepaid");
                tvCodAmount.setVisibility(View.INVISIBLE);
                tvFreight.setVisibility(View.INVISIBLE);
                tvFlag.setVisibility(View.VISIBLE);
                tvFlag.setText("");
                tvCodFreight.setText(StringUtils.handleNullToEmpty(data.getCollectingMoney()));
                if (data.getCurrency() != null) {
                    tvCurrency.setText("(" + data.getCurrency() + ")");
                }
            } else if (templateCode.contains("label_freight_prepaid_ppd")) {
                tvPayment.setText("Payment: Freight Prepaid");
                tvCodAmount.setVisibility(View.INVISIBLE);
                tvFreight.setVisibility(View.INVISIBLE);
                tvFlag.setVisibility(View.INVISIBLE);
                tvCodFreight.setText("0");
                if (data.getCurrency() != null) {
                    tvCurrency.setText("(" + data.getCurrency() + ")");
                }
            } else if (templateCode.contains("label_return_shipping_address_original")) {
                tvPayment.setText("Payment: Freight Collect");
                tvCodAmount.setVisibility(View.INVISIBLE);
                tvFreight.setVisibility(View.INVISIBLE);
                tvFlag.setVisibility(View.VISIBLE);
                tvFlag.setText("Delivery Charge");
                tvCodFreight.setText(StringUtils.handleNullToEmpty(data.getFreightAmount()));
                if (data.getCurrency() != null) {
                    tvCurrency.setText("(" + data.getCurrency() + ")");
                }
                llReturn.setVisibility(View.VISIBLE);
                tvReturn.setVisibility(View.VISIBLE);
                tvReturnFreight.setVisibility(View.VISIBLE);
                tvOriginalFreight.setVisibility(View.VISIBLE);
                tvReturnFreight.setText("Return Delivery Charge: " +
                        StringUtils.handleNullToEmpty(data.getReturnFreightAmount()));
                tvOriginalFreight.setText("Original Delivery Charge: " +
                        StringUtils.handleNullToEmpty(data.getOriginalFreightAmount()));
            } else if (templateCode.contains("label_return_shipping_address")) {
                tvPayment.setText("Payment: Freight Collect");
                tvCodAmount.setVisibility(View.INVISIBLE);
                tvFreight.setVisibility(View.INVISIBLE);
                tvFlag.setVisibility(View.VISIBLE);
                tvFlag.setText("Delivery Charge");
                tvCodFreight.setText(StringUtils.handleNullToEmpty(data.getFreightAmount()));
                if (data.getCurrency() != null) {
                    tvCurrency.setText("(" + data.getCurrency() + ")");
                }
                llReturn.setVisibility(View.VISIBLE);
                tvReturn.setVisibility(View.VISIBLE);
                tvReturnFreight.setVisibility(View.INVISIBLE);
                tvOriginalFreight.setVisibility(View.INVISIBLE);
            }

            // The customer-service number is printed for every template code, outside the branch
            // chain.
            TextView tvCsTel = view.findViewById(R.id.tv_cs_call);
            tvCsTel.setText("CS Call: " + StringUtils.handleNullToEmpty(data.getCsTel()));

            // The view is drawn at the device's full display size and then scaled to 576 by 1000.
            // Different screens therefore produce different source resolutions before scaling.
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            Bitmap contentBitmap = BitmapUtils.createBitmap(view, dm.widthPixels, dm.heightPixels);
            contentBitmap = BitmapUtils.scaleBitmap(contentBitmap, 576, 1000);

            byte[] bytes;
            // The printer is looked up only after the page has been drawn. If no printer is
            // connected, the exception is caught below and the drawing work is thrown away.
            PrinterInfo printer = BlueToothManager.getInstance().getConnectedPrinter();
            DriverFactory mDriverFactory = DriverFactory.getInstance(BlueToothManager.getInstance().getContext());
            String driverType = mDriverFactory.getDriverType(printer.getName());
            // In this method, the page is not dithered before the CPCL image commands, and CS3/CC3
            // use GZIPFrame.ziCoxBitmap rather than drawPageBitmapForZiCox.
            switch (driverType) {
                case "PDD":
                    bytes = CpclBuilder.createAreaSize(0, 576, 1000, 1)
                            .imageGG(0, 0, contentBitmap)
                            .formPrint()
                            .build();
                    break;
                case "CS3":
                case "CC3":
                    bytes = ByteUtils.mergerByteArray(GZIPFrame.ziCoxBitmap(contentBitmap), new byte[]{});
                    break;
                case "QR":
                    bytes = CpclBuilder.createAreaSize(0, 576, 1000, 1)
                            .imageCG(0, 0, contentBitmap)
                            .formPrint()
                            .build();
                    break;
                default:
                    bytes = null;
                    break;
            }
            return bytes;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 创建模板Bitmap
     *
     * @param data data
     * @return bitmap
     */
    @SuppressLint("")
    public static Bitmap createBitmapByTemplateData(TemplateData data, int pageWidth, int pageHeight) {
        // Fills the standard label layout from the data and returns it scaled to pageWidth by
        // pageHeight. It returns null when the data or its template code is missing, or when any
        // step throws.
        try {
            if (data == null || StringUtils.isEmpty(data.getTemplateCode())) {
                return null;
            }
            Context context = BlueToothManager.getInstance().getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            // The layout is inflated with no parent and is never attached to a window; it is only
            // drawn.
            View view = inflater.inflate(R.layout.freight_cod_px, null);
            TextView tvPrintDate = view.findViewById(R.id.tv_print_date);
            // The print-date caption follows the global isDebugImagePrint flag, as in the other
            // layout builders.
            if (isDebugImagePrint) {
                tvPrintDate.setText("Picture Print Time: " + StringUtils.handleNullToEmpty(data.getPrintDate()));
            } else {
                tvPrintDate.setText("Print Time: " + StringUtils.handleNullToEmpty(data.getPrintDate()));
            }
            String waybill = data.getWaybillNo();
            ImageView ivBarcodeTop = view.findViewById(R.id.iv_barcode_top);
            ImageView ivBarcode = view.findViewById(R.id.iv_barcode);
            TextView tvBarcodeTop = view.findViewById(R.id.tv_barcode_top);
            TextView tvBarcodeBottom = view.findViewById(R.id.tv_barcode_bottom);
            tvBarcodeTop.setText(StringUtils.handleNullToEmpty(waybill));
            tvBarcodeBottom.setText(StringUtils.handleNullToEmpty(waybill));
            // Barcode failures are contained here, so a bad waybill number still yields a label,
            // with empty barcode images.
            try {
                Bitmap barcode = BitmapUtils.makeBarcodeBitmap(waybill, 900, 300);
                ivBarcodeTop.setImageBitmap(BitmapUtils.scaleBitmap(barcode, 600, 200));
                ivBarcode.setImageBitmap(barcode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            TextView tvConsignee = view.findViewById(R.id.tv_consignee);
            TextView tvConsigneeMobile = view.findViewById(R.id.tv_consignee_phone_number);
            TextView tvConsigneeAddress = view.findViewById(R.id.tv_consignee_address);
            tvConsignee.setText(StringUtils.handleNullToEmpty(data.getConsigneeContact()));
            tvConsigneeMobile.setText(StringUtils.handleNullToEmpty(data.getConsigneePhone()));
            // Only null parts are dropped. Each remaining part is followed by a space, except the
            // province, which ends the string.
            StringBuilder consigneeAddress = new StringBuilder();
            if (data.getConsigneeAddress() != null) {
                consigneeAddress.append(data.getConsigneeAddress()).append(" ");
            }
            if (data.getConsigneeArea() != null) {
                consigneeAddress.append(data.getConsigneeArea()).append(" ");
            }
            if (data.getConsigneeCity() != null) {
                consigneeAddress.append(data.getConsigneeCity()).append(" ");
            }
            if (data.getConsigneeProvince() != null) {
                consigneeAddress.append(data.getConsigneeProvince());
            }
            tvConsigneeAddress.setText(consigneeAddress.toString());
            // The city is repeated in its own view, separate from the full address.
            TextView tvConsigneeProvince = view.findViewById(R.id.tv_consignee_city);
            tvConsigneeProvince.setText(StringUtils.handleNullToEmpty(data.getConsigneeCity()));
            // In this layout the station name stays as plain text; there is no conversion to an
            // image.
            TextView tvStation = view.findViewById(R.id.tv_station);
            tvStation.setText(StringUtils.handleNullToEmpty(data.getStationName()));
            TextView tvConsignor = view.findViewById(R.id.tv_consignor);
            TextView tvConsignorMobile = view.findViewById(R.id.tv_consignor_phone_number);
            TextView tvConsignorAddress = view.findViewById(R.id.tv_consignor_address);
            tvConsignor.setText(StringUtils.handleNullToEmpty(data.getConsignorContact()));
            tvConsignorMobile.setText(StringUtils.handleNullToEmpty(data.getConsignorPhone()));
            // Here the province also gets a trailing space, so the consignor text can end in a
            // space.
            StringBuilder consignorAddress = new StringBuilder();
            if (data.getConsignorAddress() != null) {
                consignorAddress.append(data.getConsignorAddress()).append(" ");
            }
            if (data.getConsignorArea() != null) {
                consignorAddress.append(data.getConsignorArea()).append(" ");
            }
            if (data.getConsignorCity() != null) {
                consignorAddress.append(data.getConsignorCity()).append(" ");
            }
            if (data.getConsignorProvince() != null) {
                consignorAddress.append(data.getConsignorProvince()).append(" ");
            }
            tvConsignorAddress.setText(consignorAddress.toString());

            TextView tvPayment = view.findViewById(R.id.tv_payment);
            TextView tvCodAmount = view.findViewById(R.id.tv_cod_amount);
            TextView tvFreight = view.findViewById(R.id.tv_freight);
            TextView tvFlag = view.findViewById(R.id.tv_flag);
            TextView tvCodFreight = view.findViewById(R.id.tv_cod_freight_amount);
            TextView tvCurrency = view.findViewById(R.id.tv_currency);

            TextView tvSku = view.findViewById(R.id.tv_sku);
            tvSku.setText(StringUtils.handleNullToEmpty(data.getSku()));

            View llReturn = view.findViewById(R.id.rl_return);
            TextView tvReturn = view.findViewById(R.id.tv_return);
            TextView tvReturnFreight = view.findViewById(R.id.tv_return_freight_amount);
            TextView tvOriginalFreight = view.findViewById(R.id.tv_original_freight_amount);

            // The same first-match substring chain as the other builders. The "_original" return
            // code must be tested before the shorter return code it contains.
            String templateCode = data.getTemplateCode();
            if (templateCode.contains("label_freight_collect_cod")) {
                tvPayment.setText("Payment: Freight Collect");
                tvCodAmount.setVisibility(View.VISIBLE);
                tvFreight.setVisibility(View.VISIBLE);
                tvCodAmount.setText("COD Amount: " + StringUtils.handleNullToEmpty(data.getCollectingMoney()));
                tvFreight.setText("Freight: " + StringUtils.handleNullToEmpty(data.getFreightAmount()));
                tvFlag.setVisibility(View.VISIBLE);
                tvFlag.setText("COD & Delivery Charge");
                // For collect-with-COD, the large amount is the combined COD and freight value
                // supplied by the data; it is not computed here.
                tvCodFreight.setText(StringUtils.handleNullToEmpty(data.getCodAndFreightAmount()));
                if (data.getCurrency() != null) {
                    tvCurrency.setText("(" + data.getCurrency() + ")");
                }
            } else if (templateCode.contains("label_freight_collect_ppd")) {
                tvPayment.setText("Payment: Freight Collect");
                tvCodAmount.setVisibility(View.INVISIBLE);
                tvFreight.setVisibility(View.INVISIBLE);
                tvFlag.setVisibility(View.VISIBLE);
                tvFlag.setText("Delivery Charge");
                tvCodFreight.setText(StringUtils.handleNullToEmpty(data.getFreightAmount()));
                if (data.getCurrency() != null) {
                    tvCurrency.setText("(" + data.getCurrency() + ")");
                }
            } else if (templateCode.contains("label_freight_prepaid_cod")) {
                tvPayment.setText("Payment: Freight Prepaid");
                tvCodAmount.setVisibility(View.INVISIBLE);
                tvFreight.setVisibility(View.INVISIBLE);
                tvFlag.setVisibility(View.VISIBLE);
                // The flag stays visible but blank for prepaid COD, which keeps its space on the
                // label.
                tvFlag.setText("");
                tvCodFreight.setText(StringUtils.handleNullToEmpty(data.getCollectingMoney()));
                if (data.getCurrency() != null) {
                    tvCurrency.setText("(" + data.getCurrency() + ")");
                }
            } else if (templateCode.contains("label_freight_prepaid_ppd")) {
                tvPayment.setText("Payment: Freight Prepaid");
                tvCodAmount.setVisibility(View.INVISIBLE);
                tvFreight.setVisibility(View.INVISIBLE);
                tvFlag.setVisibility(View.INVISIBLE);
                // The fully prepaid label always shows "0" here, whatever getFreightAmount holds.
                tvCodFreight.setText("0");
                if (data.getCurrency() != null) {
                    tvCurrency.setText("(" + data.getCurrency() + ")");
                }
            } else if (templateCode.contains("label_return_shipping_address_original")) {
                tvPayment.setText("Payment: Freight Collect");
                tvCodAmount.setVisibility(View.INVISIBLE);
                tvFreight.setVisibility(View.INVISIBLE);
                tvFlag.setVisibility(View.VISIBLE);
                tvFlag.setText("Delivery Charge");
                tvCodFreight.setText(StringUtils.handleNullToEmpty(data.getFreightAmount()));
                if (data.getCurrency() != null) {
                    tvCurrency.setText("(" + data.getCurrency() + ")");
                }
                // Only the "_original" return case fills in both return amount lines; the plain
                // return case below hides them.
                llReturn.setVisibility(View.VISIBLE);
                tvReturn.setVisibility(View.VISIBLE);
                tvReturnFreight.setVisibility(View.VISIBLE);
                tvOriginalFreight.setVisibility(View.VISIBLE);
                tvReturnFreight.setText("Return Delivery Charge: " +
                        StringUtils.handleNullToEmpty(data.getReturnFreightAmount()));
                tvOriginalFreight.setText("Original Delivery Charge: " +
                        StringUtils.handleNullToEmpty(data.getOriginalFreightAmount()));
            } else if (templateCode.contains("label_return_shipping_address")) {
                tvPayment.setText("Payment: Freight Collect");
                tvCodAmount.setVisibility(View.INVISIBLE);
                tvFreight.setVisibility(View.INVISIBLE);
                tvFlag.setVisibility(View.VISIBLE);
                tvFlag.setText("Delivery Charge");
                tvCodFreight.setText(StringUtils.handleNullToEmpty(data.getFreightAmount()));
                if (data.getCurrency() != null) {
                    tvCurrency.setText("(" + data.getCurrency() + ")");
                }
                llReturn.setVisibility(View.VISIBLE);
                tvReturn.setVisibility(View.VISIBLE);
                tvReturnFreight.setVisibility(View.INVISIBLE);
                tvOriginalFreight.setVisibility(View.INVISIBLE);
            }

            TextView tvCsTel = view.findViewById(R.id.tv_cs_call);
            tvCsTel.setText("CS Call: " + StringUtils.handleNullToEmpty(data.getCsTel()));

            // 转化为图片
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            // Drawn at display size, then scaled to the requested page. For example, a 1080 by
            // 2340 display is drawn at that size and scaled to 576 by 1000 when called from
            // getPrintImageBytes.
            Bitmap contentBitmap = BitmapUtils.createBitmap(view, dm.widthPixels, dm.heightPixels);
            contentBitmap = BitmapUtils.scaleBitmap(contentBitmap, pageWidth, pageHeight);
            return contentBitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 创建墨西哥模板Bitmap
     *
     * @param data data
     * @return bitmap
     */
    @SuppressLint("")
    public static Bitmap createMexicoBitmapByTemplateData(TemplateData data, int pageWidth, int pageHeight) {
        // Same structure as createBitmapByTemplateData, but uses the Mexico layout and Mexico
        // address fields, and fills route-code and zip-code views instead of a city view.
        try {
            if (data == null || StringUtils.isEmpty(data.getTemplateCode())) {
                return null;
            }
            Context context = BlueToothManager.getInstance().getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            // attachToRoot is false with a null parent, so the view stays detached, as in the
            // other builders.
            View view = inflater.inflate(R.layout.mex_freight_cod_px, null, false);

            TextView tvPrintDate = view.findViewById(R.id.tv_print_date);
            if (isDebugImagePrint) {
                tvPrintDate.setText("Picture Print Time: " + StringUtils.handleNullToEmpty(data.getPrintDate()));
            } else {
                tvPrintDate.setText("Print Time: " + StringUtils.handleNullToEmpty(data.getPrintDate()));
            }
            String waybill = data.getWaybillNo();
            ImageView ivBarcodeTop = view.findViewById(R.id.iv_barcode_top);
            ImageView ivBarcode = view.findViewById(R.id.iv_barcode);
            TextView tvBarcodeTop = view.findViewById(R.id.tv_barcode_top);
            TextView tvBarcodeBottom = view.findViewById(R.id.tv_barcode_bottom);
            tvBarcodeTop.setText(StringUtils.handleNullToEmpty(waybill));
            tvBarcodeBottom.setText(StringUtils.handleNullToEmpty(waybill));
            try {
                Bitmap barcode = BitmapUtils.makeBarcodeBitmap(waybill, 900, 300);
                ivBarcodeTop.setImageBitmap(BitmapUtils.scaleBitmap(barcode, 600, 200));
                ivBarcode.setImageBitmap(barcode);
            } catch (Exception e) {
                e.printStackTrace();
            }

            TextView tvConsignee = view.findViewById(R.id.tv_consignee);
            TextView tvConsigneeMobile = view.findViewById(R.id.tv_consignee_phone_number);
            TextView tvConsigneeAddress = view.findViewById(R.id.tv_consignee_address);
            tvConsignee.setText(StringUtils.handleNullToEmpty(data.getConsigneeContact()));
            tvConsigneeMobile.setText(StringUtils.handleNullToEmpty(data.getConsigneePhone()));
            // Parts are joined in the order street, external number, internal number, suburb,
            // city, province, remark. Each non-null part except the remark is followed by a space.
            // For example, street "Av 1", external number "10", remark "Gate" and all others null
            // give "Av 1 10 Gate".
            StringBuilder consigneeAddress = new StringBuilder();
            if (data.getConsigneeStreet() != null) {
                consigneeAddress.append(data.getConsigneeStreet()).append(" ");
            }
            if (data.getConsigneeExternalNo() != null) {
                consigneeAddress.append(data.getConsigneeExternalNo()).append(" ");
            }
            if (data.getConsigneeInternalNo() != null) {
                consigneeAddress.append(data.getConsigneeInternalNo()).append(" ");
            }
            if (data.getConsigneeSuburb() != null) {
                consigneeAddress.append(data.getConsigneeSuburb()).append(" ");
            }
            if (data.getConsigneeCity() != null) {
                consigneeAddress.append(data.getConsigneeCity()).append(" ");
            }
            if (data.getConsigneeProvince() != null) {
                consigneeAddress.append(data.getConsigneeProvince()).append(" ");
            }
            if (data.getConsigneeRemark() != null) {
                consigneeAddress.append(data.getConsigneeRemark());
            }
            tvConsigneeAddress.setText(consigneeAddress.toString());

            // Route code and zip code go into separate views here; the text-template path instead
            // joins them with " | " in getCityText.
            TextView tvConsigneeRouteCode = view.findViewById(R.id.tv_consignee_route_code);
            TextView tvConsigneeZipCode = view.findViewById(R.id.tv_consignee_zipcode);
            tvConsigneeRouteCode.setText(StringUtils.handleNullToEmpty(data.getConsigneeRouteCode()));
            tvConsigneeZipCode.setText(StringUtils.handleNullToEmpty(data.getConsigneeZipCode()));

            TextView tvStation = view.findViewById(R.id.tv_station);
            // The station name is set as text. No image conversion happens in the Mexico layout.
            tvStation.setText(StringUtils.handleNullToEmpty(data.getStationName()));

            TextView tvConsignor = view.findViewById(R.id.tv_consignor);
            TextView tvConsignorMobile = view.findViewById(R.id.tv_consignor_phone_number);
            TextView tvConsignorAddress = view.findViewById(R.id.tv_consignor_address);
            tvConsignor.setText(StringUtils.handleNullToEmpty(data.getConsignorContact()));
            tvConsignorMobile.setText(StringUtils.handleNullToEmpty(data.getConsignorPhone()));
            // Same field order as the consignee. When the remark is null, the text ends with the
            // province's trailing space.
            StringBuilder consignorAddress = new StringBuilder();
            if (data.getConsignorStreet() != null) {
                consignorAddress.append(data.getConsignorStreet()).append(" ");
            }
            if (data.getConsignorExternalNo() != null) {
                consignorAddress.append(data.getConsignorExternalNo()).append(" ");
            }
            if (data.getConsignorInternalNo() != null) {
                consignorAddress.append(data.getConsignorInternalNo()).append(" ");
            }
            if (data.getConsignorSuburb() != null) {
                consignorAddress.append(data.getConsignorSuburb()).append(" ");
            }
            if (data.getConsignorCity() != null) {
                consignorAddress.append(data.getConsignorCity()).append(" ");
            }
            if (data.getConsignorProvince() != null) {
                consignorAddress.append(data.getConsignorProvince()).append(" ");
            }
            if (data.getConsignorRemark() != null) {
                consignorAddress.append(data.getConsignorRemark());
            }
            tvConsignorAddress.setText(consignorAddress.toString());

            TextView tvPayment = view.findViewById(R.id.tv_payment);
            TextView tvCodAmount = view.findViewById(R.id.tv_cod_amount);
            TextView tvFreight = view.findViewById(R.id.tv_freight);
            TextView tvFlag = view.findViewById(R.id.tv_flag);
            TextView tvCodFreight = view.findViewById(R.id.tv_cod_freight_amount);
            TextView tvCurrency = view.findViewById(R.id.tv_currency);

            TextView tvSku = view.findViewById(R.id.tv_sku);
            tvSku.setText(StringUtils.handleNullToEmpty(data.getSku()));

            View llReturn = view.findViewById(R.id.rl_return);
            TextView tvReturn = view.findViewById(R.id.tv_return);
            TextView tvReturnFreight = view.findViewById(R.id.tv_return_freight_amount);
            TextView tvOriginalFreight = view.findViewById(R.id.tv_original_freight_amount);

            // Identical payment branching to the other layout builders. Any change to the template
            // codes has to be repeated in all three methods.
            String templateCode = data.getTemplateCode();
            if (templateCode.contains("label_freight_collect_cod")) {
                tvPayment.setText("Payment: Freight Collect");
                tvCodAmount.setVisibility(View.VISIBLE);
                tvFreight.setVisibility(View.VISIBLE);
                tvCodAmount.setText("COD Amount: " + StringUtils.handleNullToEmpty(data.getCollectingMoney()));
                tvFreight.setText("Freight: " + StringUtils.handleNullToEmpty(data.getFreightAmount()));
                tvFlag.setVisibility(View.VISIBLE);
                tvFlag.setText("COD & Delivery Charge");
                tvCodFreight.setText(StringUtils.handleNullToEmpty(data.getCodAndFreightAmount()));
                if (data.getCurrency() != null) {
                    tvCurrency.setText("(" + data.getCurrency() + ")");
                }
            } else if (templateCode.contains("label_freight_collect_ppd")) {
                tvPayment.setText("Payment: Freight Collect");
                tvCodAmount.setVisibility(View.INVISIBLE);
                tvFreight.setVisibility(View.INVISIBLE);
                tvFlag.setVisibility(View.VISIBLE);
                tvFlag.setText("Delivery Charge");
                tvCodFreight.setText(StringUtils.handleNullToEmpty(data.getFreightAmount()));
                if (data.getCurrency() != null) {
                    tvCurrency.setText("(" + data.getCurrency() + ")");
                }
            } else if (templateCode.contains("label_freight_prepaid_cod")) {
                tvPayment.setText("Payment: Freight Prepaid");
                tvCodAmount.setVisibility(View.INVISIBLE);
                tvFreight.setVisibility(View.INVISIBLE);
                tvFlag.setVisibility(View.VISIBLE);
                tvFlag.setText("");
                tvCodFreight.setText(StringUtils.handleNullToEmpty(data.getCollectingMoney()));
                if (data.getCurrency() != null) {
                    tvCurrency.setText("(" + data.getCurrency() + ")");
                }
            } else if (templateCode.contains("label_freight_prepaid_ppd")) {
                tvPayment.setText("Payment: Freight Prepaid");
                tvCodAmount.setVisibility(View.INVISIBLE);
                tvFreight.setVisibility(View.INVISIBLE);
                tvFlag.setVisibility(View.INVISIBLE);
                tvCodFreight.setText("0");
                if (data.getCurrency() != null) {
                    tvCurrency.setText("(" + data.getCurrency() + ")");
                }
            } else if (templateCode.contains("label_return_shipping_address_original")) {
                tvPayment.setText("Payment: Freight Collect");
                tvCodAmount.setVisibility(View.INVISIBLE);
                tvFreight.setVisibility(View.INVISIBLE);
                tvFlag.setVisibility(View.VISIBLE);
                tvFlag.setText("Delivery Charge");
                tvCodFreight.setText(StringUtils.handleNullToEmpty(data.getFreightAmount()));
                if (data.getCurrency() != null) {
                    tvCurrency.setText("(" + data.getCurrency() + ")");
                }
                llReturn.setVisibility(View.VISIBLE);
                tvReturn.setVisibility(View.VISIBLE);
                tvReturnFreight.setVisibility(View.VISIBLE);
                tvOriginalFreight.setVisibility(View.VISIBLE);
                tvReturnFreight.setText("Return Delivery Charge: " +
                        StringUtils.handleNullToEmpty(data.getReturnFreightAmount()));
                tvOriginalFreight.setText("Original Delivery Charge: " +
                        StringUtils.handleNullToEmpty(data.getOriginalFreightAmount()));
            } else if (templateCode.contains("label_return_shipping_address")) {
                tvPayment.setText("Payment: Freight Collect");
                tvCodAmount.setVisibility(View.INVISIBLE);
                tvFreight.setVisibility(View.INVISIBLE);
                tvFlag.setVisibility(View.VISIBLE);
                tvFlag.setText("Delivery Charge");
                tvCodFreight.setText(StringUtils.handleNullToEmpty(data.getFreightAmount()));
                if (data.getCurrency() != null) {
                    tvCurrency.setText("(" + data.getCurrency() + ")");
                }
                llReturn.setVisibility(View.VISIBLE);
                tvReturn.setVisibility(View.VISIBLE);
                tvReturnFreight.setVisibility(View.INVISIBLE);
                tvOriginalFreight.setVisibility(View.INVISIBLE);
            }

            TextView tvCsCall = view.findViewById(R.id.tv_cs_call);
            // The CS number is filled in regardless of which template branch matched.
            tvCsCall.setText("CS Call: " + StringUtils.handleNullToEmpty(data.getCsTel()));

            // 转化为图片
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            // Drawn at the device display size and scaled to pageWidth by pageHeight, so callers
            // choose the final resolution.
            Bitmap contentBitmap = BitmapUtils.createBitmap(view, dm.widthPixels, dm.heightPixels);
            contentBitmap = BitmapUtils.scaleBitmap(contentBitmap, pageWidth, pageHeight);
            return contentBitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取图片字节
     *
     * @param bitmap bitmap
     * @return 字节
     */
    @SuppressLint("")
    public static byte[] getBitmapBytes(Bitmap bitmap) {
        // Encodes a bitmap supplied by the caller for the connected driver. The bitmap is neither
        // null-checked nor recycled here, so the caller keeps ownership and must release it.
        long startTime = SystemClock.elapsedRealtime();
        try {
            byte[] bytes;
            PrinterInfo printer = BlueToothManager.getInstance().getConnectedPrinter();
            DriverFactory mDriverFactory = DriverFactory.getInstance(BlueToothManager.getInstance().getContext());
            String driverType = mDriverFactory.getDriverType(printer.getName());
            // Same mapping as getPrintImageBytes. The CPCL drivers get a floydSteinberg-dithered
            // copy, while CS3/CC3 get the bitmap as passed.
            switch (driverType) {
                case "PDD":
                    bytes = CpclBuilder.createAreaSize(0, 576, 1000, 1)
                            .imageGG(0, 0, BitmapUtils.floydSteinberg(bitmap))
                            .formPrint()
                            .build();
                    break;
                case "QR":
                    bytes = CpclBuilder.createAreaSize(0, 576, 1000, 1)
                            .imageCG(0, 0, BitmapUtils.floydSteinberg(bitmap))
                            .formPrint()
                            .build();
                    break;
                case "CS3":
                case "CC3":
                    bytes = ByteUtils.mergerByteArray(GZIPFrame.drawPageBitmapForZiCox(bitmap), new byte[]{});
                    break;
                default:
                    bytes = null;
                    break;
            }
            if (BlueToothConstants.DEBUG) {
                // The logged time covers only the printer lookup and encoding, since no drawing
                // happens in this method.
                Log.d("bluetooth_sdk", "getBitmapBytes time=" + (SystemClock.elapsedRealtime() - startTime) + "");
            }
            return bytes;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * PDD templates need only the shared placeholders.
     */
    private static String getPrintDataForPDD(String template, TemplateData data) {
        return replaceCommonColumn(template, data);
    }

    /**
     * Runs the shared replacement first, then fills the CS3/CC3-specific font and size
     * placeholders. Each field's font is chosen by whether its own value looks Arabic, so an
     * Arabic name next to a Latin phone number gets different fonts on one label.
     */
    private static String getPrintDataForCS3(String template, TemplateData data) {
        String result = replaceCommonColumn(template, data);
        // The city uses the small-font pair, keyed as "consigneeCity", and the decision is based
        // on the text from getCityText, which is a route and zip pair for Mexico.
        result = replaceSmallFont(result, "consigneeCity",
                getCityText(data));
        result = replaceMiddleFont(result, "consigneeContact",
                data.getConsigneeContact());
        result = replaceMiddleFont(result, "consigneePhone",
                data.getConsigneePhone());
        // The address font is chosen from the same joined address string that replaceCommonColumn
        // splits into lines.
        result = replaceMiddleFont(result, "consigneeAddress",
                getConsigneeAddress(data));
        result = replaceMiddleFont(result, "consignorContact", data.getConsignorContact());
        result = replaceMiddleFont(result, "consignorPhone", data.getConsignorPhone());
        result = replaceMiddleFont(result, "consignorAddress", getConsignorAddress(data));
        result = replaceSmallFont(result, "", data.getSku());
        // The city text is computed again to choose its vertical position: an Arabic city is
        // placed at Y_COORDINATE_CONSIGNEE_CITY_ARAB, anything else at
        // Y_COORDINATE_CONSIGNEE_CITY_EN.
        String city = getCityText(data);
        if (TextUtils.isProbablyArabic(city)) {
            result = result.replace(String.format(PLACE_HOLDER, "YCoordinate_consigneeCity"),
                    Y_COORDINATE_CONSIGNEE_CITY_ARAB);
        } else {
            result = result.replace(String.format(PLACE_HOLDER, "YCoordinate_consigneeCity"),
                    Y_COORDINATE_CONSIGNEE_CITY_EN);
        }
        return result;
    }

    /**
     * QR templates use only the shared placeholders.
     */
    private static String getPrintDataForQR(String template, TemplateData data) {
        return replaceCommonColumn(template, data);
    }

    /**
     * Templates from the common folder use only the shared placeholders. This is also the handler
     * for any driver whose own template file was missing.
     */
    private static String getPrintDataForCommon(String template, TemplateData data) {
        return replaceCommonColumn(template, data);
    }

    /**
     * 读取Assets文件
     *
     * @return 字符串
     */
    public static String getTemplateFile(String appPathDir, String fileName) {
        // Reads print_template/<appPathDir>/<fileName>.txt from the app assets into a String. For
        // example, "pdd" and "label_x" give "print_template/pdd/label_x.txt". Any failure,
        // including a missing asset, returns null, which getTemplate treats as a cue to try the
        // common folder.
        try {
            String dir = "print_template";
            String pageName = dir + "/" + appPathDir + "/" + fileName + ".txt";
            InputStream in = BlueToothManager.getInstance().getContext().getAssets().open(pageName);
            ByteArrayOutputStream outputData = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            // read returns -1 at end of stream and may fill less than the 1024-byte buffer, so
            // only the first len bytes of each read are written.
            while ((len = in.read(buffer)) != -1) {
                outputData.write(buffer, 0, len);
            }
            byte[] data = outputData.toByteArray();
            // new String(byte[]) decodes with the platform default charset, which is UTF-8 on
            // Android, so template files need to be stored in that encoding.
            return new String(data);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Fills the placeholders shared by all drivers, each value passing through
     * StringUtils.handleNullToEmpty. The contact names are first cut by getStringWithLimitCount
     * with NAME_LIMIT_COUNT. Each replace works on the output of the one before, so a value that
     * itself contains a later placeholder's text would be replaced again.
     */
    private static String replaceCommonColumn(String template, TemplateData data) {
        String result = template.replace(String.format(PLACE_HOLDER, "printDate"),
                StringUtils.handleNullToEmpty(data.getPrintDate()))
                .replace(String.format(PLACE_HOLDER, "waybillNo"),
                        StringUtils.handleNullToEmpty(data.getWaybillNo()))
                .replace(String.format(PLACE_HOLDER, "consigneeCity"),
                        StringUtils.handleNullToEmpty(getCityText(data)))
                .replace(String.format(PLACE_HOLDER, "consignorContact"),
                        StringUtils.handleNullToEmpty(TemplateTextUtils.getStringWithLimitCount(data.getConsignorContact(),
                                NAME_LIMIT_COUNT)))
                .replace(String.format(PLACE_HOLDER, "consignorPhone"),
                        StringUtils.handleNullToEmpty(data.getConsignorPhone()))
                .replace(String.format(PLACE_HOLDER, "stationName"),
                        StringUtils.handleNullToEmpty(data.getStationName()))
                .replace(String.format(PLACE_HOLDER, "consigneeContact"),
                        StringUtils.handleNullToEmpty(TemplateTextUtils.getStringWithLimitCount(data.getConsigneeContact(),
                                NAME_LIMIT_COUNT)))
                .replace(String.format(PLACE_HOLDER, "consigneePhone"),
                        StringUtils.handleNullToEmpty(data.getConsigneePhone()))
                .replace(String.format(PLACE_HOLDER, "collectingMoney"),
                        StringUtils.handleNullToEmpty(data.getCollectingMoney()))
                .replace(String.format(PLACE_HOLDER, "freightAmount"),
                        StringUtils.handleNullToEmpty(data.getFreightAmount()))
                .replace(String.format(PLACE_HOLDER, "codAndFreightAmount"),
                        StringUtils.handleNullToEmpty(data.getCodAndFreightAmount()))
                .replace(String.format(PLACE_HOLDER, "currency"),
                        StringUtils.handleNullToEmpty(data.getCurrency()))
                .replace(String.format(PLACE_HOLDER, ""),
                        StringUtils.handleNullToEmpty(data.getCsTel()))
                .replace(String.format(PLACE_HOLDER, "originalFreightAmount"),
                        StringUtils.handleNullToEmpty(data.getOriginalFreightAmount()))
                .replace(String.format(PLACE_HOLDER, "returnFreightAmount"),
                        StringUtils.handleNullToEmpty(data.getReturnFreightAmount()));
        // getLineFeedText receives the placeholder base "consignorAddress", the joined address and
        // the two address counts, and returns a map of placeholder text to replacement. Every
        // entry is then substituted into the result.
        Map<String, String> consignorAddressMap = TemplateTextUtils.getLineFeedText("consignorAddress"
                , "", StringUtils.handleNullToEmpty(getConsignorAddress(data)),
                ADDRESS_LINE_COUNT, ADDRESS_CHAR_OF_LINE);
        for (Map.Entry<String, String> entry : consignorAddressMap.entrySet()) {
            result = result.replace(entry.getKey(), StringUtils.handleNullToEmpty(entry.getValue()));
        }
        // The same line-splitting step for the consignee address, using its own placeholder base
        // and the address from getConsigneeAddress.
        Map<String, String> consigneeAddressMap = TemplateTextUtils.getLineFeedText("consigneeAddress"
                , "", StringUtils.handleNullToEmpty(getConsigneeAddress(data)),
                ADDRESS_LINE_COUNT, ADDRESS_CHAR_OF_LINE);
        for (Map.Entry<String, String> entry : consigneeAddressMap.entrySet()) {
            result = result.replace(entry.getKey(), StringUtils.handleNullToEmpty(entry.getValue()));
        }
        // The SKU is split with SKU_LINE_COUNT and SKU_CHAR_OF_LINE instead of the address counts,
        // and each resulting entry is replaced like the address entries.
        Map<String, String> skuMap = TemplateTextUtils.getLineFeedText(""
                , "", StringUtils.handleNullToEmpty(data.getSku()),
                SKU_LINE_COUNT, SKU_CHAR_OF_LINE);
        for (Map.Entry<String, String> entry : skuMap.entrySet()) {
            result = result.replace(entry.getKey(), StringUtils.handleNullToEmpty(entry.getValue()));
        }
        return result;
    }

    /**
     * Checks the value for Arabic once and uses that single result for both the middleFont_<key>
     * and the middleFontSize_<key> placeholders. For example, the key "consigneePhone" targets
     * "middleFont_consigneePhone" and "middleFontSize_consigneePhone" after formatting.
     */
    private static String replaceMiddleFont(String template, String key, String value) {
        boolean arabic = TextUtils.isProbablyArabic(value);
        return template.replace(String.format(PLACE_HOLDER, "middleFont_" + key),
                arabic ? MIDDLE_FONT_ARAB : MIDDLE_FONT_ENG)
                .replace(String.format(PLACE_HOLDER, "middleFontSize_" + key),
                        arabic ? MIDDLE_FONT_SIZE_ARAB : MIDDLE_FONT_SIZE_ENG);
    }

    /**
     * The small-font counterpart of replaceMiddleFont. It fills smallFont_<key> and
     * smallFontSize_<key> with the ARAB or ENG pair, depending on the value.
     */
    private static String replaceSmallFont(String template, String key, String value) {
        String result;
        if (TextUtils.isProbablyArabic(value)) {
            result = template.replace(String.format(PLACE_HOLDER, "smallFont_" + key),
                    SMALL_FONT_ARAB)
                    .replace(String.format(PLACE_HOLDER, "smallFontSize_" + key),
                            SMALL_FONT_SIZE_ARAB);
        } else {
            result = template.replace(String.format(PLACE_HOLDER, "smallFont_" + key),
                    SMALL_FONT_ENG)
                    .replace(String.format(PLACE_HOLDER, "smallFontSize_" + key),
                            SMALL_FONT_SIZE_ENG);
        }
        return result;
    }

    private static String getCityText(TemplateData data) {
        String cityText;
        // Calling equals on the constant means a null country simply takes the else branch.
        if (Country.MEX.equals(data.getConsigneeCountry())) {
            // For Mexican consignees, the city slot shows the route code and zip code joined by "
            // | " through TemplateTextUtils.append, not the city name.
            cityText = TemplateTextUtils.append(" | ", data.getConsigneeRouteCode(),
                    data.getConsigneeZipCode());
        } else {
            cityText = data.getConsigneeCity();
        }
        return cityText;
    }

    private static String getConsigneeAddress(TemplateData data) {
        String consigneeAddress = "";
        // The separator depends on the country. Mexico joins its seven address parts with a space,
        // while other countries join address, area, city and province with a comma. The initial
        // empty string is overwritten in both branches.
        if (Country.MEX.equals(data.getConsigneeCountry())) {
            consigneeAddress = TemplateTextUtils.append(" ", data.getConsigneeStreet(),
                    data.getConsigneeExternalNo(), data.getConsigneeInternalNo(),
                    data.getConsigneeSuburb(), data.getConsigneeCity(), data.getConsigneeProvince(),
                    data.getConsigneeRemark());
        } else {
            consigneeAddress = TemplateTextUtils.append(",", data.getConsigneeAddress(),
                    data.getConsigneeArea(), data.getConsigneeCity(), data.getConsigneeProvince());
        }
        return consigneeAddress;
    }

    private static String getConsignorAddress(TemplateData data) {
        String consignorAddress = "";
        // This follows the consignor's own country, which can differ from the consignee's, so the
        // two addresses on one label may use different formats.
        if (Country.MEX.equals(data.getConsignorCountry())) {
            consignorAddress = TemplateTextUtils.append(" ", data.getConsignorStreet(),
                    data.getConsignorExternalNo(), data.getConsignorInternalNo(),
                    data.getConsignorSuburb(), data.getConsignorCity(), data.getConsignorProvince(),
                    data.getConsignorRemark());
        } else {
            consignorAddress = TemplateTextUtils.append(",", data.getConsignorAddress(),
                    data.getConsignorArea(), data.getConsignorCity(), data.getConsignorProvince());
        }
        return consignorAddress;
    }
}
