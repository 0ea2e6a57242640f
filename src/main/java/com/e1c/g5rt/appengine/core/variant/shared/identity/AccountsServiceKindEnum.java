/*
 * The kinds of accounts service that AccountsService pairs with an id.
 */
package com.e1c.g5rt.appengine.core.variant.shared.identity;

public enum AccountsServiceKindEnum {
	ACTIVE_DIRECTORY,
	CAS,
	LOCAL,
	ESIA
}
