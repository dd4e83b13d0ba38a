package com.albeza.albeza_v2.contract.merchant;

/**
 * 列举可更换流量费套餐的页面
 */
public interface BpReplaceView extends CanReplaceRatesView {
}
