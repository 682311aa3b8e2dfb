package uts.sdk.modules.xRunstartLogo;

final 
public class R {
	private R(){}
	
}
