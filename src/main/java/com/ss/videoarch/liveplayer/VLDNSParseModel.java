/*
 * Holds the state for one DNS parse of a live play URL: the host and play URL, a set of switches
 * (DnsToggles) and a data bundle (DNSParserData) with parse results and helper services. The outer
 * class only stores and returns these objects through getters and setters. Both nested classes
 * have package-private fields with no accessors, so code in the same package reads and writes them
 * directly.
 */
package com.ss.videoarch.liveplayer;

import com.ss.videoarch.liveplayer.log.LiveLoggerService;
import com.ss.videoarch.liveplayer.model.LiveInfoSource;
import com.ss.videoarch.liveplayer.network.DnsHelper;
import com.ss.videoarch.liveplayer.retry.RetryProcessor;

import java.util.List;

public class VLDNSParseModel {

  private DNSParserData mDNSParserData;

  private DnsToggles mToggles;

  private String host;
  private String playUrl;

  public DNSParserData getDNSParserData() {
    return mDNSParserData;
  }

  public DnsToggles getDnsToggles() {
    return mToggles;
  }

  public String getHost() {
    return host;
  }

  public String getPlayUrl() {
    return playUrl;
  }

  public void setDNSParserData(DNSParserData DNSParserData) {
    this.mDNSParserData = DNSParserData;
  }

  public void setDnsToggles(DnsToggles dnsToggles) {
    this.mToggles = dnsToggles;
  }

  public void setHost(String host) {
    this.host = host;
  }

  public void setPlayUrl(String playUrl) {
    this.playUrl = playUrl;
  }

  /**
   * Integer switches start at 0, except mQuicDisableIpv6, which starts at 1.
   */
  public static class DnsToggles {
    int mEnableOptimizeBackup = 0;//是否使用优化ip作为备ip
    int mEnableUsePreconnResult = 0;
    boolean mEnableDns = true;
    int mEnableOpenStrategyEngine = 0;
    int mEnableSelectNodeOptimizerInStrategySDK = 0;
    int mQuicDisableIpv6 = 1;
    boolean mShowedFirstFrame = false;
    boolean mCancelSDKDNSFailRetry = false;
    boolean mIsRequestCanceled = false;
    boolean mEnableDnsOptimizer = true;
    boolean mSupportBackupIp = true;
    boolean mRedoDns = false; //是否重试dns结构
  }

  /**
   * Protocol and access-code fields start as "none" or "tcp" rather than null. The result lists,
   * current URL and current IP start as null, so they must be checked before use.
   */
  public static class DNSParserData {
    LiveInfoSource mURLSource = new LiveInfoSource();
    String mTransportProtocol = "tcp";//默认使用tcp

    List<String> mNodeOptimizeResults = null;
    List<String> mSDKLocalDnsResults = null;

    String mURLProtocol = "none";
    String mCurrentPlayURL = null;
    String mSuggestProtocol = "none";
    String mSuggestAccessCode = "none";
    String mCurrentIP = null;

    String mURLHost = ""; //不带accessCode的host，主要用于选路的数据包打点
    boolean mFinishSDKDnsParse = false;

    /**
     * These helpers are not created here and stay null until something in the package assigns
     * them.
     */
    LiveLoggerService mLogService;
    DnsHelper mDnsHelper;
    RetryProcessor mRetryProcessor;
  }
}
