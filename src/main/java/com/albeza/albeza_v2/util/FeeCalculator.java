/*
 * Computes a withdrawal fee from a WithdrawCashInfo and an amount, picking the formula by the
 * info's rate type string, and offers a minimum helper over BigDecimals. Percentage rates are
 * divided by 100, while ladder rates are multiplied as stored. Exceptions are caught and printed,
 * so callers must handle a null result.
 */
package com.albeza.albeza_v2.util;

import com.albeza.albeza_v2.bean.WithdrawCashInfo;

import java.math.BigDecimal;

public class FeeCalculator {

    /**
     * @method 求最小值
     */
    public static BigDecimal min(BigDecimal... params) {
        // Needs at least one argument, or this throws ArrayIndexOutOfBoundsException; only
        // strictly smaller values replace the current minimum, so min(5, 3, 3) returns the first
        // 3.
        BigDecimal min = params[0];
        for (int i = 0; i < params.length - 1; i++) {
            if (min.compareTo(params[i + 1]) == 1) {
                min = params[i + 1];
            }
        }
        return min;
    }

    /**
     * @method 计算不同计费方式下的费率。
     */
    public static BigDecimal calculateFee(WithdrawCashInfo cashInfo, BigDecimal money) {
        // Stays null for an unknown rate type; a null rateType, amount or field throws inside the
        // try, and the value set so far is returned.
        BigDecimal cost = null;
        try {
            //1 单笔入账费率图标 2 实时费率图标 3 单笔封顶图标 4 起步零费率图标 5 阶梯费率
            String rateType = cashInfo.getRateType();
            switch (rateType) {
                //单笔
                case "1":
                    cost = cashInfo.getSingleNumAmount();
                    break;
                //实时
                case "2":
                    // Rate is a percent: 200 at rate 0.6 gives 1.2, and dividing by 100 always
                    // terminates, so divide needs no scale.
                    cost = (money.multiply(cashInfo.getRate())).divide(new BigDecimal(100));
                    break;
                //单笔封顶
                case "3":
                    //金额*费率
                    cost = (money.multiply(cashInfo.getRate()).divide(new BigDecimal(100)))
                            .compareTo(cashInfo.getCapping()) == 1 ? cashInfo.getCapping() :
                            (money.multiply(cashInfo.getRate())).divide(new BigDecimal(100)).compareTo(cashInfo.getSafeLine()) == -1 ?
                                    cashInfo.getSafeLine() :
                                    (money.multiply(cashInfo.getRate())).divide(new BigDecimal(100));
                    // Case 3 clamps money times rate over 100 between getSafeLine and getCapping:
                    // 10000 at 0.5 gives 50, which becomes 20 when the cap is 20.
                    break;
                case "4":
                    // Percentage plus a fixed charge: 1000 at rate 0.5 plus 2 gives 7.
                    cost = (money.multiply(cashInfo.getRate())).divide(new BigDecimal(100)).add(cashInfo.getSingleNumAmount());
                    break;
                case "5":
                    // Tiers are half-open: below ladder1Max uses ladder1Rate, [ladder1Max,
                    // ladder2Max) ladder2Rate, [ladder2Max, ladder3Max) ladder3Rate, and from
                    // ladder3Max up ladder4Rate; with maxes 1000, 5000, 10000, 6000 takes
                    // ladder3Rate.
                    if (money.compareTo(cashInfo.getLadder1Max()) == -1){
                        cost = money.multiply(cashInfo.getLadder1Rate());
                    }
                    if (money.compareTo(cashInfo.getLadder1Max()) != -1 &&
                            money.compareTo(cashInfo.getLadder2Max()) == -1 ){
                        cost = money.multiply(cashInfo.getLadder2Rate());
                    }
                    if (money.compareTo(cashInfo.getLadder2Max()) != -1 &&
                            money.compareTo(cashInfo.getLadder3Max()) == -1){
                        cost = money.multiply(cashInfo.getLadder3Rate());
                    }
                    if (money.compareTo(cashInfo.getLadder3Max()) != -1 &&
                            money.compareTo(cashInfo.getLadder4Max()) == -1){
                        cost = money.multiply(cashInfo.getLadder4Rate());
                    }
                    if (money.compareTo(cashInfo.getLadder4Max()) != -1){
                        cost = money.multiply(cashInfo.getLadder4Rate());
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return cost;
    }
}
