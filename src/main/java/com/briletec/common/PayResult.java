/*
 * Splits a payment result string into its status, result and memo.
 */
package com.briletec.common;

/**
 * The Alipay result string, key={value} pairs split by ';', e.g.
 * "resultStatus={9000};memo={};result={...}". Read after parse().
 */
public class PayResult {
    private final String raw;
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(String raw) {
        this.raw = raw;
    }

    /**
     * Must be called before the getters, which return null until then or when a key is absent.
     */
    public void parse() {
        for (String pair : raw.split(";")) {
            // A pair without "={" or a closing brace is skipped.
            int eq = pair.indexOf("={");
            if (eq < 0 || !pair.endsWith("}"))
                continue;
            String key = pair.substring(0, eq).trim();
            // For "memo={}", eq is 4 and the substring runs from 6 to 6, giving "". For
            // "resultStatus={9000}" it gives "9000".
            String value = pair.substring(eq + 2, pair.length() - 1);
            // Unknown keys are ignored.
            if (key.equals("resultStatus"))
                resultStatus = value;
            else if (key.equals("result"))
                result = value;
            else if (key.equals("memo"))
                memo = value;
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
