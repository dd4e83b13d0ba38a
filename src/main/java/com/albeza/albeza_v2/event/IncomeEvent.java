/*
 * Carries two double income amounts, today's and the accumulated total, as a mutable value object.
 */
package com.albeza.albeza_v2.event;

public class IncomeEvent {
    private double accumulatedIncome;
    private double todayIncome;

    /**
     * Today's amount comes first, the reverse of the field order; new IncomeEvent(5.0, 120.0)
     * gives getTodayIncome 5.0 and getAccumulatedIncome 120.0.
     */
    public IncomeEvent(double todayIncome, double accumulatedIncome) {
        this.accumulatedIncome = accumulatedIncome;
        this.todayIncome = todayIncome;
    }

    public double getAccumulatedIncome() {
        return accumulatedIncome;
    }

    public double getTodayIncome() {
        return todayIncome;
    }

    public void setAccumulatedIncome(double accumulatedIncome) {
        this.accumulatedIncome = accumulatedIncome;
    }

    public void setTodayIncome(double todayIncome) {
        this.todayIncome = todayIncome;
    }
}
