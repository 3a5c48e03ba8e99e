// Stand-in for TopOn (Anythink), an ad service that is not rebuilt: every load reports "no fill".
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
