// Stand-in for the Alibaba NUI speech SDK's wake-word result (com.alibaba.idst.nui.KwsResult); never produced here.
package com.alibaba.idst.nui;

public class KwsResult {
}
