package com.alipay.mobilelbs.common.service.facade.vo;

/** Location value of the payment company's location service (outside code, stand-in): a plain fix. */
public class Location {
    public double latitude;
    public double longitude;
    public double altitude;
    public double accuracy;
}
