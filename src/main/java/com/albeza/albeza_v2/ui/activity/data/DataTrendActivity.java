/*
 * Shows three line charts of trend data: new merchants on blc_view01, transaction amounts on
 * blc_view02 and new agents on blc_view03. Each chart switches between a seven-day and a half-year
 * series through its own RadioGroup. initView reads agentNo and queryScope and asks the presenter
 * for data, and the result comes back later through showDataTrend. showDataTrend stores the six
 * series lists and calls resetToWeekly, which checks every seven-day button and draws all three
 * charts. Each show*Trend method rebuilds its own label and value lists from the stored beans and
 * hands them to drawChart; the transaction method also rescales large amounts first.
 */
package com.albeza.albeza_v2.ui.activity.data;

import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.CollectionUtils;
import com.albeza.common.lib.utils.AmountUtils;
import com.albeza.albeza_v2.bean.MerchantWarning;
import com.albeza.albeza_v2.bean.MonthSumTransAmountInfo;
import com.albeza.albeza_v2.bean.ViewDataTrendInfo;
import com.albeza.albeza_v2.presenter.data.DataStatisticsPresenter;
import com.albeza.albeza_v2.presenter.data.DataStatisticsView;
import com.albeza.albeza_v2.ui.view.BroLineChart;
import com.albeza.albeza_v2_hkhb.R;

import java.util.ArrayList;
import java.util.List;

@PresenterBinding(presenter = DataStatisticsPresenter.class)
@Route(path = "/home/DataTrendActivity")
public class DataTrendActivity extends BaseMvpActivity implements View.OnClickListener, DataStatisticsView {

    /**
     * These views are filled by DataTrendActivity_ViewBinding, which assigns the fields directly,
     * so they cannot be private.
     */
    @BindView(R.id.blc_view01)
    BroLineChart blc_view01;
    @BindView(R.id.marklayout_group)
    RadioGroup marklayout_group;
    @BindView(R.id.marklayout_group2)
    RadioGroup marklayout_group2;
    @BindView(R.id.blc_view02)
    BroLineChart blc_view02;
    @BindView(R.id.marklayout_group3)
    RadioGroup marklayout_group3;
    @BindView(R.id.blc_view03)
    BroLineChart blc_view03;

    @InjectPresenter
    private DataStatisticsPresenter presenter;

    /**
     * The initial empty lists are replaced in showDataTrend by whatever lists the response holds,
     * which may be null; the show methods check for both null and empty.
     */
    List<ViewDataTrendInfo.DataBean.NewlyMerTrendBean.SevenDayTrendBeanX> merSevenDayTrends = new ArrayList<>();
    List<ViewDataTrendInfo.DataBean.NewlyMerTrendBean.HalfYearTrendBeanX> merHalfYearTrends = new ArrayList<>();
    /**
     * Scratch lists are reused on every redraw and cleared at the start of each one, so they only
     * ever hold the series currently shown.
     */
    ArrayList<String> merXLabels = new ArrayList<>();
    ArrayList<String> merValues = new ArrayList<>();

    List<ViewDataTrendInfo.DataBean.TransOrderTrendBean.SevenDayTrendBean> transSevenDayTrends = new ArrayList<>();
    List<ViewDataTrendInfo.DataBean.TransOrderTrendBean.HalfYearTrendBean> transHalfYearTrends = new ArrayList<>();
    ArrayList<String> transXLabels = new ArrayList<>();
    ArrayList<String> transValues = new ArrayList<>();

    List<ViewDataTrendInfo.DataBean.NewlyAgentTrendBean.SevenDayTrendBeanXX> agentSevenDayTrends = new ArrayList<>();
    List<ViewDataTrendInfo.DataBean.NewlyAgentTrendBean.HalfYearTrendBeanXX> agentHalfYearTrends = new ArrayList<>();
    ArrayList<String> agentXLabels = new ArrayList<>();
    ArrayList<String> agentValues = new ArrayList<>();

    /**
     * These defaults remain in effect when the bundle lacks the key, since initView passes the
     * same values as fallbacks.
     */
    private String queryScope = "ALL";
    private String agentNo = "";


    /**
     * The key of each bean becomes an x label and its value becomes a y value, in list order. If
     * the chosen series is null or empty, the scratch lists are still cleared but nothing is
     * drawn, so the chart keeps its previous contents.
     */
    private void showMerTrend(boolean isSevenDay) {
        merXLabels.clear();
        merValues.clear();
        if (isSevenDay) {
            if (merSevenDayTrends != null && !merSevenDayTrends.isEmpty()) {
                for (int i = 0; i < merSevenDayTrends.size(); i++) {
                    ViewDataTrendInfo.DataBean.NewlyMerTrendBean.SevenDayTrendBeanX bean = merSevenDayTrends.get(i);
                    String key = bean.getKey();
                    String value = bean.getValue();
                    merXLabels.add(key);
                    merValues.add(value);
                }
                // The x-axis title depends on the period: daily keys for the seven-day series and
                // monthly keys for the half-year series.
                blc_view01.setxLabel("日期");
                // Because the array is sized exactly, toArray fills it in place, and the chart
                // receives one value per x label.
                String[] array = new String[merValues.size()];
                merValues.toArray(array);
                drawChart(blc_view01, merXLabels, array);
            }

        } else {
            if (merHalfYearTrends != null && !merHalfYearTrends.isEmpty()) {
                for (int i = 0; i < merHalfYearTrends.size(); i++) {
                    ViewDataTrendInfo.DataBean.NewlyMerTrendBean.HalfYearTrendBeanX bean = merHalfYearTrends.get(i);
                    String key = bean.getKey();
                    String value = bean.getValue();
                    merXLabels.add(key);
                    merValues.add(value);
                }
                blc_view01.setxLabel("月份");
                String[] array = new String[merValues.size()];
                merValues.toArray(array);
                drawChart(blc_view01, merXLabels, array);
            }
        }
    }


    /**
     * Uses the same pattern as showMerTrend, but for the agent series on blc_view03, with its own
     * scratch lists.
     */
    private void showAgentTrend(boolean isSevenDay) {
        agentXLabels.clear();
        agentValues.clear();
        if (isSevenDay) {
            if (agentSevenDayTrends != null && !agentSevenDayTrends.isEmpty()) {
                for (int i = 0; i < agentSevenDayTrends.size(); i++) {
                    ViewDataTrendInfo.DataBean.NewlyAgentTrendBean.SevenDayTrendBeanXX bean = agentSevenDayTrends.get(i);
                    String key = bean.getKey();
                    String value = bean.getValue();
                    agentXLabels.add(key);
                    agentValues.add(value);
                }
                blc_view03.setxLabel("日期");
                String[] array = new String[agentValues.size()];
                agentValues.toArray(array);
                drawChart(blc_view03, agentXLabels, array);
            }

        } else {
            if (agentHalfYearTrends != null && !agentHalfYearTrends.isEmpty()) {
                for (int i = 0; i < agentHalfYearTrends.size(); i++) {
                    ViewDataTrendInfo.DataBean.NewlyAgentTrendBean.HalfYearTrendBeanXX bean = agentHalfYearTrends.get(i);
                    String key = bean.getKey();
                    String value = bean.getValue();
                    agentXLabels.add(key);
                    agentValues.add(value);
                }
                blc_view03.setxLabel("月份");
                String[] array = new String[agentValues.size()];
                agentValues.toArray(array);
                drawChart(blc_view03, agentXLabels, array);
            }
        }
    }


    @Override
    protected void eventOnClick() {
        // The chosen period is decided by the text of the checked button rather than by its id.
        marklayout_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = group.findViewById(checkedId);
                String checkedText = radioButton.getText().toString();
                // Only the exact text "近七日" selects the seven-day series; any other checked button
                // in the group draws the half-year series.
                if (TextUtils.equals(checkedText, "近七日")) {
                    showMerTrend(true);
                } else {
                    showMerTrend(false);
                }
            }
        });

        // The second group controls the transaction chart, which goes through the rescaling in
        // showTransTrend.
        marklayout_group2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = group.findViewById(checkedId);
                String checkedText = radioButton.getText().toString();
                if (TextUtils.equals(checkedText, "近七日")) {
                    showTransTrend(true);
                } else {
                    showTransTrend(false);
                }
            }
        });

        // The third group controls the agent chart.
        marklayout_group3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = group.findViewById(checkedId);
                String checkedText = radioButton.getText().toString();
                if (TextUtils.equals(checkedText, "近七日")) {
                    showAgentTrend(true);
                } else {
                    showAgentTrend(false);
                }
            }
        });
    }


    @Override
    protected void initView() {
        // These two values scope the trend request. The charts stay empty until the presenter
        // calls showDataTrend.
        agentNo = bundle.getString("agentNo", "");
        queryScope = bundle.getString("queryScope", "ALL");
        presenter.requestTrendData(agentNo, queryScope);
    }

    /**
     * Left empty, because all loading starts from initView.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_data_trend;
    }


    /**
     * No clicks are handled here; chart switching goes through the radio listeners set in
     * eventOnClick.
     */
    @Override
    public void onClick(View view) {
    }

    @Override
    protected String setTitle() {
        return "趋势图";
    }


    /**
     * Checking the seven-day button of each group and then drawing explicitly makes all three
     * charts start on the seven-day series after new data arrives.
     */
    private void resetToWeekly() {
        RadioButton rb1 = marklayout_group.findViewById(R.id.tv_nearly7days);
        rb1.setChecked(true);
        RadioButton rb2 = marklayout_group2.findViewById(R.id.tv_nearly7days2);
        rb2.setChecked(true);
        RadioButton rb3 = marklayout_group3.findViewById(R.id.tv_nearly7days3);
        rb3.setChecked(true);
        showMerTrend(true);
        showTransTrend(true);
        showAgentTrend(true);
    }

    /**
     * A null response is ignored. The three trend groups inside data are read without checks, so
     * each must be non-null, although the series lists they return may be null.
     */
    @Override
    public void showDataTrend(ViewDataTrendInfo.DataBean data) {
        if (data == null) {
            return;
        }
        merSevenDayTrends = data.getNewlyMerTrend().getSevenDayTrend();
        merHalfYearTrends = data.getNewlyMerTrend().getHalfYearTrend();
        transSevenDayTrends = data.getTransOrderTrend().getSevenDayTrend();
        transHalfYearTrends = data.getTransOrderTrend().getHalfYearTrend();
        agentSevenDayTrends = data.getNewlyAgentTrend().getSevenDayTrend();
        agentHalfYearTrends = data.getNewlyAgentTrend().getHalfYearTrend();

        // Runs only after all six lists are stored, since it draws all three charts at once.
        resetToWeekly();
    }

    /**
     * setMax and setDatas both get the same value array, followed by the x labels, and the grid is
     * always turned on. The label list and the value array are expected to have equal length.
     */
    private void drawChart(BroLineChart broLineChart, List<String> xValue, String[] yValues){
        broLineChart.setMax(yValues);
        broLineChart.setDatas(yValues);
        broLineChart.setXString(xValue);
        broLineChart.setShowGrid(true);
    }
    /**
     * Holds scaled amounts while transValues is being read, and is cleared before each use.
     */
    List<String> transFormatValues = new ArrayList<>();
    // Amounts of 100000 and more are shown in units of ten thousand yuan
    private void showTransTrend(boolean isSevenDay) {
        // Unlike the other two charts, this method returns early on an empty series. The scratch
        // lists are already cleared at that point.
        transXLabels.clear();
        transValues.clear();
        if (isSevenDay) {
            if (transSevenDayTrends == null || transSevenDayTrends.isEmpty()) {
                return;
            }
            for (int i = 0; i < transSevenDayTrends.size(); i++) {
                ViewDataTrendInfo.DataBean.TransOrderTrendBean.SevenDayTrendBean bean = transSevenDayTrends.get(i);
                String key = bean.getKey();
                String value = bean.getValue();
                transXLabels.add(key);
                transValues.add(value);
            }
            // The largest raw amount decides the unit for the whole chart. For example, values
            // "85000" and "120000" give a maximum of 120000, so the ten-thousand-yuan title is
            // used and the values become 8.5 and 12 before AmountUtils.formatAmount formats them.
            double maxValue = CollectionUtils.getMax(transValues);
            String yTile = maxValue >= 100000 ? "交易量(万元)" : "交易量(元)";
            blc_view02.setxLabel("日期");
            blc_view02.setyLabel(yTile);
            if (maxValue >= 100000) {
                transFormatValues.clear();
                for (int i = 0; i < transValues.size(); i++) {
                    String value = transValues.get(i);
                    // An empty value counts as 0. A non-numeric value makes parseDouble throw
                    // NumberFormatException.
                    double d = TextUtils.isEmpty(value) ? 0 : Double.parseDouble(value);
                    String resultValue = AmountUtils.formatAmount(d / 10000);
                    transFormatValues.add(resultValue);
                }
                // transValues is replaced in place, so the array built below holds the scaled
                // values while the x labels stay unchanged.
                transValues.clear();
                transValues.addAll(transFormatValues);
            }

            String[] array = new String[transValues.size()];
            transValues.toArray(array);
            drawChart(blc_view02, transXLabels, array);

        } else {
            // The half-year branch repeats the seven-day logic with monthly keys and its own
            // x-axis title.
            if (transHalfYearTrends == null || transHalfYearTrends.isEmpty()) {
                return;
            }
            for (int i = 0; i < transHalfYearTrends.size(); i++) {
                ViewDataTrendInfo.DataBean.TransOrderTrendBean.HalfYearTrendBean bean = transHalfYearTrends.get(i);
                String key = bean.getKey();
                String value = bean.getValue();
                transXLabels.add(key);
                transValues.add(value);
            }
            // The threshold is applied separately to the half-year series, so the two periods can
            // end up with different units.
            double maxValue = CollectionUtils.getMax(transValues);
            String yTile = maxValue >= 100000 ? "交易量(万元)" : "交易量(元)";
            blc_view02.setxLabel("月份");
            blc_view02.setyLabel(yTile);
            if (maxValue >= 100000) {
                transFormatValues.clear();
                for (int i = 0; i < transValues.size(); i++) {
                    String value = transValues.get(i);
                    double d = TextUtils.isEmpty(value) ? 0 : Double.parseDouble(value);
                    String resultValue = AmountUtils.formatAmount(d / 10000);
                    transFormatValues.add(resultValue);
                }
                transValues.clear();
                transValues.addAll(transFormatValues);
            }

            String[] array = new String[transValues.size()];
            transValues.toArray(array);
            drawChart(blc_view02, transXLabels, array);
        }
    }


    /**
     * This screen does not use this DataStatisticsView callback.
     */
    @Override
    public void showMonthSumTransAmount(MonthSumTransAmountInfo.DataBean data) {

    }

    /**
     * This screen also leaves this callback unused.
     */
    @Override
    public void showMerchantWarnings(List<MerchantWarning> data) {

    }

}
