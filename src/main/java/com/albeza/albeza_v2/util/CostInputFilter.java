package com.albeza.albeza_v2.util;

/**
 * Input filter of a cost or ratio field (结算价, 费率, 比例): like {@link DecimalInputFilter} but with
 * up to four places after the point, as rates are given in fine steps (0.0052).
 */
public class CostInputFilter extends DecimalInputFilter {

    public CostInputFilter() {
        super(4);
    }
}
