/*
 * Both fields are read once in the constructor by the same search, so a null raw string gives two
 * nulls.
 */
package io.tianyi.tymarketandroid.bean;

/**
 * The result string Alipay's PayTask.pay returns, "resultStatus={9000};memo={...};result={...}",
 * read into its parts; a part that is missing is null.
 */
public class AliPayBean {

    private final String resultStatus;
    private final String result;

    public AliPayBean(String rawResult) {
        resultStatus = getValue(rawResult, "resultStatus");
        result = getValue(rawResult, "result");
    }

    /**
     * The text between "key={" and the "}" that ends that part: the next "};", or the last "}".
     */
    private static String getValue(String rawResult, String key) {
        String prefix = key + "={";
        int start = rawResult == null ? -1 : rawResult.indexOf(prefix);
        if (start < 0) {
            return null;
        }
        start += prefix.length();
        // For "resultStatus={9000};memo={};result={ok}", resultStatus stops at the first "};" and
        // gives 9000. result has no "};" after it, so it stops at the last '}' and gives ok.
        int end = rawResult.indexOf("};", start);
        return rawResult.substring(start, end < 0 ? rawResult.lastIndexOf('}') : end);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
