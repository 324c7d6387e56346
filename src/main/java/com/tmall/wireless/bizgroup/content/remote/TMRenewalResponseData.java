/*
 * This is an empty payload type; it declares no fields of its own.
 */
package com.tmall.wireless.bizgroup.content.remote;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class TMRenewalResponseData implements IMTOPDataObject {
}
