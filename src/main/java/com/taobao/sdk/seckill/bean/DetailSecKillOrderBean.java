package com.taobao.sdk.seckill.bean;

/**
 * 预下单返回信息
 * 
 */
public class DetailSecKillOrderBean {
	
	/** 直接支付返回的订单号 */
	private String alipayOrderId;
	
	/** 统一下单返回的订单号 */
	private String bizOrderId;
	
	/** 用户唯一id */
	private Long buyerNumId;
	
	/** 结果跳转页面，用于查询预下单结果 */
	private String nextUrl;
	
	/** 支付阶段id */
	private String payPhaseId;
	
	/** 预下单结果 */
	private Integer resultType;
	
    /** 是否是极速支付 */
	private Boolean secrityPay;
	
	/** 是否简易支付 */
    private boolean simplePay;
    
    /** 直接支付返回的alixml */
    private String signStr;
    
    /** 跳转页面，用于直接支付 */
    private String backUrl;
    
	
	/**
	 * @return alipayOrderId 值
	 */
	public String getAlipayOrderId() {
		return alipayOrderId;
	}
	
	
	/**
	 * @param alipayOrderId 要设置的 alipayOrderId
	 */
	public void setAlipayOrderId(String alipayOrderId) {
		this.alipayOrderId = alipayOrderId;
	}
	
	
	/**
	 * @return bizOrderId 值
	 */
	public String getBizOrderId() {
		return bizOrderId;
	}
	
	
	/**
	 * @param bizOrderId 要设置的 bizOrderId
	 */
	public void setBizOrderId(String bizOrderId) {
		this.bizOrderId = bizOrderId;
	}
	
	
	/**
	 * @return buyerNumId 值
	 */
	public Long getBuyerNumId() {
		// The value may be null, so unboxing it into a long throws.
		return buyerNumId;
	}
	
	
	/**
	 * @param buyerNumId 要设置的 buyerNumId
	 */
	public void setBuyerNumId(Long buyerNumId) {
		this.buyerNumId = buyerNumId;
	}
	
	
	/**
	 * @return nextUrl 值
	 */
	public String getNextUrl() {
		return nextUrl;
	}
	
	
	/**
	 * @param nextUrl 要设置的 nextUrl
	 */
	public void setNextUrl(String nextUrl) {
		this.nextUrl = nextUrl;
	}
	
	
	/**
	 * @return payPhaseId 值
	 */
	public String getPayPhaseId() {
		return payPhaseId;
	}
	
	
	/**
	 * @param payPhaseId 要设置的 payPhaseId
	 */
	public void setPayPhaseId(String payPhaseId) {
		this.payPhaseId = payPhaseId;
	}
	
	
	/**
	 * @return resultType 值
	 */
	public Integer getResultType() {
	   // The value is null until set, which keeps "no result" apart from any numeric result.
	   return resultType;
	}
	
	
	/**
	 * @param resultType 要设置的 resultType
	 */
	public void setResultType(Integer resultType) {
	   this.resultType = resultType;
	}
	
	
	/**
	 * @return secrityPay 值
	 */
	public Boolean getSecrityPay() {
	   // The value is a nullable Boolean, so null means unset, which is different from false.
	   return secrityPay;
	}
	
	
	/**
	 * @param secrityPay 要设置的 secrityPay
	 */
	public void setSecrityPay(Boolean secrityPay) {
	   this.secrityPay = secrityPay;
	}
	
	
	/**
	 * @return simplePay 值
	 */
	public boolean isSimplePay() {
	   // A primitive, so it reads false until set.
	   return simplePay;
	}
	
	
	/**
	 * @param simplePay 要设置的 simplePay
	 */
	public void setSimplePay(boolean simplePay) {
	   this.simplePay = simplePay;
	}
	
	
	/**
	 * @return signStr 值
	 */
	public String getSignStr() {
	   return signStr;
	}
	
	
	/**
	 * @param signStr 要设置的 signStr
	 */
	public void setSignStr(String signStr) {
	   this.signStr = signStr;
	}


	/**
	 * Used for direct payment. nextUrl is the one used to query the pre-order result.
	 */
	public String getBackUrl() {
		return backUrl;
	}

	public void setBackUrl(String backUrl) {
		this.backUrl = backUrl;
	}
	
}
