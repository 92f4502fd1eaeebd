/* Stand-in for the CTID identity control (cn.anicert.verification.lib_identify) in this build. */
package cn.anicert.verification.lib_identify.identification;

/**
 * Request data the CTID calls take.
 */
public interface IctidAuthService {

    class IdCardData {
        public final String ctid;
        public final String orgId;
        public final String appId;
        public final int type;

        public IdCardData(String ctid, String orgId, String appId) {
            this(ctid, orgId, appId, 0);
        }

        public IdCardData(String ctid, String orgId, String appId, int type) {
            this.ctid = ctid;
            this.orgId = orgId;
            this.appId = appId;
            this.type = type;
        }
    }

    class ReqCodeData {
        public final String ctid;
        public final String orgId;
        public final String appId;

        public ReqCodeData(String ctid, String orgId, String appId) {
            this.ctid = ctid;
            this.orgId = orgId;
            this.appId = appId;
        }
    }

    class ApplyData {
        public final int type;
        public final String orgId;
        public final String appId;

        public ApplyData(int type, String orgId, String appId) {
            this.type = type;
            this.orgId = orgId;
            this.appId = appId;
        }
    }
}
