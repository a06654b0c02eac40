/*
 * Shared response record: an existence flag, message, numeric result, amounts, counts, a time and
 * a typed ModelState.
 */
package io.tianyi.common.entity1;

import java.util.Date;

public class Result {
    public boolean exist;
    public String message;
    public int result;
    public String description;
    public ModelState modelState;
    public Date time;
    public double remain;
    public int jf;
    public double total;
    public int inviteCount;

}
