/*
 * Text helpers that prepare strings for fixed-width template fields. append joins non-empty parts
 * with a separator. getLineFeedText splits text into numbered lines by display width: characters
 * flagged by TextUtils.isContainChinese count as two and all others as one. getLineFeedText1
 * splits by plain character count instead, and getStringWithLimitCount truncates to a width using
 * the same weighting as getLineFeedText. Both split methods return insertion-ordered maps keyed by
 * String.format(originValueFormat, originKey + lineNumber), fill unused trailing lines with empty
 * strings, and print any exception, returning what was built so far.
 */
package com.cyvidex.bluetooth_printer.template.utils;

import com.cyvidex.bluetooth_printer.utils.StringUtils;
import com.cyvidex.bluetooth_printer.utils.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Description: 模板文字处理
 */
public class TemplateTextUtils {

    /**
     * Each non-empty text is followed by tag unless it is the last array element, so trailing
     * empty entries leave a dangling tag, which the final check removes. With tag "," the texts
     * ("a","b","") build "a,b," and return "a,b", while ("a","","b") give "a,b". A null array
     * returns an empty string.
     */
    public static String append(String tag, String... texts) {
        StringBuilder builder = new StringBuilder();
        if (texts == null) {
            return builder.toString();
        }
        for (int i = 0; i < texts.length; i++) {
            if(StringUtils.isEmpty(texts[i])){
                continue;
            }
            builder.append(texts[i]);
            if (i < texts.length - 1) {
                builder.append(tag);
            }
        }
        String resultStr = builder.toString();
        // Only the final single character is compared with tag, so this trim takes effect only for
        // one-character tags.
        if (resultStr.length() > 0 && resultStr.substring(resultStr.length() - 1).equals(tag)) {
            resultStr = resultStr.substring(0, resultStr.length() - 1);
        }
        return resultStr;
    }


    /**
     * @param originKey      原始Key前缀
     * @param originValueFormat Key格式
     * @param originValue 原始文本
     * @param limitSize 每行字符宽度限制   中文占两个宽度
     * @param limitCharacterNumber 最大行数
     */
    public static Map<String /**key**/, String /**value */ > getLineFeedText(String originKey,
                                                                            String originValueFormat,
                                                                            String originValue,
                                                                            int limitSize,
                                                                            int limitCharacterNumber) {
        Map<String /**key**/, String /**value */ > result = new LinkedHashMap<>();


        try {
            StringBuilder stringBuilder = new StringBuilder();
            int characterCount=0;
            int lineCount=1;
            for (int i = 0; i < originValue.length(); i++) {
                // Width is added before the limit check, so the character that pushes the count
                // past limitSize starts the next line instead of being appended to the current
                // one.
                if(TextUtils.isContainChinese(originValue.charAt(i))) {
                    characterCount+=2;
                }else {
                    characterCount+=1;
                }
                if(characterCount > limitSize){
                    // Example: limitSize 4, originKey "addr", format "%s" and text "ab中cd". The
                    // characters a, b and 中 bring the width to exactly 4 and stay on the first
                    // line. c makes the width 5, so addr1 = "ab中" is stored and c opens addr2,
                    // which ends as "cd".
                    result.put(String.format(originValueFormat, originKey+ lineCount), stringBuilder.toString());
                    stringBuilder= new StringBuilder();
                    lineCount++;
                    // Once more than limitCharacterNumber lines would be needed, the rest of the
                    // text is dropped. The new builder is empty at that point, so nothing extra is
                    // flushed and the padding loop adds nothing.
                    if(lineCount > limitCharacterNumber){
                        break;
                    }
                    // The new line's width starts at the overflowing character's own weight,
                    // because that character is appended just below.
                    if(TextUtils.isContainChinese(originValue.charAt(i))) {
                        characterCount=2;
                    }else {
                        characterCount=1;
                    }
                }
                stringBuilder.append(originValue.charAt(i));
            }

            if(stringBuilder.length()>0){
                result.put(String.format(originValueFormat, originKey + lineCount), stringBuilder.toString());
            }
            // Fills the remaining numbered keys with empty strings; with limitCharacterNumber 3,
            // the example above also gets addr3 = "".
            for (int i = lineCount+1; i <= limitCharacterNumber; i++) {
                result.put(String.format(originValueFormat, originKey + i), "");
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return result;
    }

    /**
     * 按固定字符数分行，不足的行填空字符串
     */
    public static Map<String /**key**/, String /**value */ > getLineFeedText1(String originKey,
                                                                            String originValueFormat,
                                                                            String originValue,
                                                                            int limitSize,
                                                                            int limitCharacterNumber) {
        Map<String /**key**/, String /**value */ > result = new LinkedHashMap<>();
        // These indices count characters, not display width, so a Chinese character counts as one
        // here.
        int indexStart = 0;
        int indexEnd= limitSize;
        for (int i = 1; i < limitCharacterNumber + 1; i++) {
            try {
                // Each line takes one of three cases: a full slice of limitSize characters, the
                // shorter tail of the text, or an empty string once the text is used up. Example:
                // "abcdefg" with limitSize 3 and 4 lines gives abc, def, g and an empty fourth
                // line.
                if(indexEnd<=originValue.length()){
                    String sub = originValue.substring(indexStart,indexEnd);
                    result.put(String.format(originValueFormat, originKey + i), sub);
                    indexStart+=sub.length();
                    indexEnd+=sub.length();
                }else if (indexStart >= originValue.length()){
                    result.put(String.format(originValueFormat, originKey + i), "");
                }else {
                    String sub = originValue.substring(indexStart);
                    result.put(String.format(originValueFormat, originKey + i), sub);
                    indexStart+=sub.length();
                    // Advancing by the tail's length puts indexStart at the end of the text, so
                    // every later line takes the empty branch.
                    indexEnd+=sub.length();
                }
            } catch (Exception e) {
                // A failure, such as a null originValue on the first pass, stops the loop and
                // returns the lines built so far.
                e.printStackTrace();
                break;
            }
        }
        return result;
    }


    /**
     * 按宽度截取文本，中文占两个宽度
     */
    public static String getStringWithLimitCount(String originValue,
                                                 int limitCharacterNumber) {
        StringBuilder stringBuilder = new StringBuilder();
        int characterCount=0;
        try {
            for (int i = 0; i < originValue.length(); i++) {
                // The loop stops at the first character whose weight would exceed the limit, so a
                // two-width character at the edge is dropped: "ab中" with limit 3 returns "ab".
                if(TextUtils.isContainChinese(originValue.charAt(i))) {
                    characterCount+=2;
                }else {
                    characterCount+=1;
                }
                if(characterCount > limitCharacterNumber){
                    break;
                }
                stringBuilder.append(originValue.charAt(i));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
