/* Stand-in for the WeChat pay API (a billing service; not rebuilt); see WXAPIFactory. */
package com.tencent.mm.sdk.openapi;

/**
 * WeChat's sendReq takes a request object, not an order id.
 */
public interface IWXAPI {
	/** True when the payment of the order went through. */
	boolean sendReq(String orderId);
}
