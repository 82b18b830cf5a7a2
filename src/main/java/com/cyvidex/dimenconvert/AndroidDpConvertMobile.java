/*
 * Reads values/dimens.xml under the relative src/main/res path and writes one
 * values-sw<N>dp/dimens.xml for each width in SMALLEST_WIDTHS_DP, multiplying each dp or sp number
 * by width / 360. Lines are copied one by one. Only dimen elements that hold a dp or sp value on a
 * single line change; everything else passes through as it is. An IOException stops the whole run
 * and is only printed.
 */
package com.cyvidex.dimenconvert;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Dev tool: scales the dp/sp dimens of res/values/dimens.xml (drawn for a 360dp wide phone) into
 * res/values-sw&lt;N&gt;dp/dimens.xml for common phone widths.
 */
public class AndroidDpConvertMobile {

    private static final String RES_DIR = "src/main/res";
    private static final float BASE_WIDTH_DP = 360f;
    private static final int[] SMALLEST_WIDTHS_DP = {320, 360, 384, 392, 411, 480};
    /**
     * The groups are the opening tag, the number, the unit and the closing tag. A px value, or an
     * element split over lines, does not match.
     */
    private static final Pattern DIMEN = Pattern.compile("(<dimen name=\"[^\"]+\">)(-?[0-9.]+)(dp|sp)(</dimen>)");

    public void convert() {
        File source = new File(RES_DIR, "values/dimens.xml");
        try {
            List<String> lines = Files.readAllLines(source.toPath(), StandardCharsets.UTF_8);
            for (int width : SMALLEST_WIDTHS_DP) {
                // For width 392, 16dp becomes 16 × 392 / 360 = 17.42dp after rounding to two
                // decimals.
                float scale = width / BASE_WIDTH_DP;
                StringBuilder out = new StringBuilder();
                for (String line : lines) {
                    Matcher m = DIMEN.matcher(line);
                    StringBuffer sb = new StringBuffer();
                    while (m.find()) {
                        float value = Float.parseFloat(m.group(2)) * scale;
                        // Locale.US writes the value with a dot whatever the default locale is.
                        m.appendReplacement(sb, m.group(1) + String.format(Locale.US, "%.2f", value) + m.group(3) + m.group(4));
                    }
                    m.appendTail(sb);
                    out.append(sb).append('\n');
                }
                File target = new File(RES_DIR, "values-sw" + width + "dp/dimens.xml");
                target.getParentFile().mkdirs();
                // Overwrites any existing file for that width.
                Files.write(target.toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
                System.out.println("written " + target);
            }
        } catch (IOException e) {
            System.err.println("cannot convert " + source + ": " + e);
        }
    }
}
