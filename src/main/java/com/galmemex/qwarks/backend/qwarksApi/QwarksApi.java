package com.galmemex.qwarks.backend.qwarksApi;

import com.galmemex.qwarks.backend.qwarksApi.model.ClientScoreList;
import com.galmemex.qwarks.backend.qwarksApi.model.ClientSettings;
import com.galmemex.qwarks.backend.qwarksApi.model.Download;
import com.galmemex.qwarks.backend.qwarksApi.model.Level;
import com.galmemex.qwarks.backend.qwarksApi.model.LevelContainer;
import com.galmemex.qwarks.backend.qwarksApi.model.LevelPack;
import com.galmemex.qwarks.backend.qwarksApi.model.MyBean;
import com.galmemex.qwarks.backend.qwarksApi.model.PuyoList;
import com.galmemex.qwarks.backend.qwarksApi.model.PuzzleAnalysis;
import com.galmemex.qwarks.backend.qwarksApi.model.PuzzleProtocol;
import com.galmemex.qwarks.backend.qwarksApi.model.ScoreList;
import com.galmemex.qwarks.backend.qwarksApi.model.Settings;
import com.galmemex.qwarks.backend.qwarksApi.model.TestPack;
import com.galmemex.qwarks.backend.qwarksApi.model.User;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;

/**
 * Service definition for QwarksApi (v1).
 *
 * <p>
 * This service uses {@link QwarksApiRequestInitializer} to initialize global parameters via its
 * {@link Builder}.
 * </p>
 */
@SuppressWarnings("javadoc")
public class QwarksApi extends AbstractGoogleJsonClient {

  static {
    // This check runs once, when the class is loaded. Only major version 1 with minor version 15
    // or higher passes. For example, 1.14 fails, and so does 2.0, because the major version must
    // equal 1 exactly. A failure throws IllegalStateException from the static initializer. That
    // surfaces as ExceptionInInitializerError on first use, and later uses fail with
    // NoClassDefFoundError.
    com.google.api.client.util.Preconditions.checkState(
        com.google.api.client.googleapis.GoogleUtils.MAJOR_VERSION == 1 &&
        com.google.api.client.googleapis.GoogleUtils.MINOR_VERSION >= 15,
        "You are currently running with version %s of google-api-client. " +
        "You need at least version 1.15 of google-api-client to run version " +
        "1.23.0 of the qwarksApi library.", com.google.api.client.googleapis.GoogleUtils.VERSION);
  }

  /**
   * The default encoded root URL of the service.
   */
  public static final String DEFAULT_ROOT_URL = "https://puzzle-backend.example/_ah/api/";

  /**
   * The default encoded service path of the service.
   */
  public static final String DEFAULT_SERVICE_PATH = "qwarksApi/v1/";

  /**
   * The default encoded batch path of the service.
   */
  public static final String DEFAULT_BATCH_PATH = "batch";

  /**
   * The default encoded base URL of the service.
   */
  public static final String DEFAULT_BASE_URL = DEFAULT_ROOT_URL + DEFAULT_SERVICE_PATH;

  /**
   * Constructor.
   *
   * <p>
   * Use {@link Builder} if you need to specify any of the optional parameters.
   * </p>
   *
   * @param transport HTTP transport
   * @param jsonFactory JSON factory
   * @param httpRequestInitializer HTTP request initializer or {@code null} for none
   */
  public QwarksApi(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
      com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
    // This uses the Builder defaults: DEFAULT_ROOT_URL, DEFAULT_SERVICE_PATH and
    // DEFAULT_BATCH_PATH, with no application name and no client request initializer.
    this(new Builder(transport, jsonFactory, httpRequestInitializer));
  }

  /**
   * @param builder builder
   */
  QwarksApi(Builder builder) {
    super(builder);
  }

  /**
   * Every factory method passes its new request through here. The super call applies the
   * GoogleClientRequestInitializer from the Builder, if one is set. Setup that should apply to
   * every call belongs after that call.
   */
  @Override
  protected void initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest<?> httpClientRequest) throws java.io.IOException {
    super.initialize(httpClientRequest);
  }

  /**
   * Returns the "myEndpoint" collection of methods.
   *
   * @return the collection
   */
  public MyEndpoint myEndpoint() {
    // Each call returns a new view with no state of its own. Every request it creates is bound to
    // this client and is initialized through it.
    return new MyEndpoint();
  }

  /**
   * The "myEndpoint" collection of methods.
   */
  public class MyEndpoint {

    /**
     * Create a request for the method "myEndpoint.analysePuzzleProtocol".
     *
     * This request holds the parameters needed by the the qwarksApi server.  After setting any
     * optional parameters, call the {@link AnalysePuzzleProtocol#execute()} method to invoke the
     * remote operation.
     *
     * @return the request
     */
    public AnalysePuzzleProtocol analysePuzzleProtocol() throws java.io.IOException {
      AnalysePuzzleProtocol result = new AnalysePuzzleProtocol();
      // initialize must run right after construction. It applies the request initializer set on
      // the Builder to this request. Settings the caller makes afterwards on the returned request
      // override those defaults.
      initialize(result);
      return result;
    }

    /**
     * The type argument is the response type. It must agree with the class passed to super in the
     * constructor, or execute would return a different type from the one parsed.
     */
    public class AnalysePuzzleProtocol extends QwarksApiRequest<PuzzleAnalysis> {

      private static final String REST_PATH = "analysePuzzleProtocol";

      /**
       * Create a request for the method "myEndpoint.analysePuzzleProtocol".
       *
       * This request holds the parameters needed by the the qwarksApi server.  After setting any
       * optional parameters, call the {@link AnalysePuzzleProtocol#execute()} method to invoke the
       * remote operation. <p> {@link AnalysePuzzleProtocol#initialize(com.google.api.client.googleapis
       * .services.AbstractGoogleClientRequest)} must be called to initialize this instance
       * immediately after invoking the constructor. </p>
       */
      protected AnalysePuzzleProtocol() {
        // POST with null content sends no request body. The response JSON is parsed as
        // PuzzleAnalysis.
        super(QwarksApi.this, "POST", REST_PATH, null, PuzzleAnalysis.class);
      }

      @Override
      public AnalysePuzzleProtocol setAlt(java.lang.String alt) {
        // The super call returns this same request. The cast only restores the subclass type so
        // that calls can be chained.
        return (AnalysePuzzleProtocol) super.setAlt(alt);
      }

      @Override
      public AnalysePuzzleProtocol setFields(java.lang.String fields) {
        return (AnalysePuzzleProtocol) super.setFields(fields);
      }

      @Override
      public AnalysePuzzleProtocol setKey(java.lang.String key) {
        return (AnalysePuzzleProtocol) super.setKey(key);
      }

      @Override
      public AnalysePuzzleProtocol setOauthToken(java.lang.String oauthToken) {
        return (AnalysePuzzleProtocol) super.setOauthToken(oauthToken);
      }

      @Override
      public AnalysePuzzleProtocol setPrettyPrint(java.lang.Boolean prettyPrint) {
        return (AnalysePuzzleProtocol) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public AnalysePuzzleProtocol setQuotaUser(java.lang.String quotaUser) {
        return (AnalysePuzzleProtocol) super.setQuotaUser(quotaUser);
      }

      @Override
      public AnalysePuzzleProtocol setUserIp(java.lang.String userIp) {
        return (AnalysePuzzleProtocol) super.setUserIp(userIp);
      }

      @Override
      public AnalysePuzzleProtocol set(String parameterName, Object value) {
        // Names not used in REST_PATH are added to the URL as query parameters. This request has
        // no path placeholders, so every name set here ends up in the query string.
        return (AnalysePuzzleProtocol) super.set(parameterName, value);
      }
    }

    /**
     * Create a request for the method "myEndpoint.changeUserMail".
     *
     * This request holds the parameters needed by the the qwarksApi server.  After setting any
     * optional parameters, call the {@link ChangeUserMail#execute()} method to invoke the remote
     * operation.
     *
     * @return the request
     */
    public ChangeUserMail changeUserMail(java.lang.String id, java.lang.String changeMail) throws java.io.IOException {
      // The constructor's null checks run before initialize, so a missing id or changeMail fails
      // at this call, not at execute.
      ChangeUserMail result = new ChangeUserMail(id, changeMail);
      initialize(result);
      return result;
    }

    /**
     * The response type is Void. execute parses no result and returns null, so a call succeeded
     * only if it did not throw.
     */
    public class ChangeUserMail extends QwarksApiRequest<Void> {

      private static final String REST_PATH = "changeUserMail/{id}/{changeMail}";

      /**
       * Create a request for the method "myEndpoint.changeUserMail".
       *
       * This request holds the parameters needed by the the qwarksApi server.  After setting any
       * optional parameters, call the {@link ChangeUserMail#execute()} method to invoke the remote
       * operation. <p> {@link ChangeUserMail#initialize(com.google.api.client.googleapis.services.Abstrac
       * tGoogleClientRequest)} must be called to initialize this instance immediately after invoking
       * the constructor. </p>
       */
      protected ChangeUserMail(java.lang.String id, java.lang.String changeMail) {
        // POST with no body. Both values travel in the path.
        super(QwarksApi.this, "POST", REST_PATH, null, Void.class);
        // checkNotNull throws NullPointerException with this message when id is null. It runs
        // inside the constructor, so the factory method fails before initialize is reached. The
        // setters below do not repeat the check.
        this.id = com.google.api.client.util.Preconditions.checkNotNull(id, "Required parameter id must be specified.");
        this.changeMail = com.google.api.client.util.Preconditions.checkNotNull(changeMail, "Required parameter changeMail must be specified.");
      }

      @Override
      public ChangeUserMail setAlt(java.lang.String alt) {
        return (ChangeUserMail) super.setAlt(alt);
      }

      @Override
      public ChangeUserMail setFields(java.lang.String fields) {
        return (ChangeUserMail) super.setFields(fields);
      }

      @Override
      public ChangeUserMail setKey(java.lang.String key) {
        return (ChangeUserMail) super.setKey(key);
      }

      @Override
      public ChangeUserMail setOauthToken(java.lang.String oauthToken) {
        return (ChangeUserMail) super.setOauthToken(oauthToken);
      }

      @Override
      public ChangeUserMail setPrettyPrint(java.lang.Boolean prettyPrint) {
        return (ChangeUserMail) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public ChangeUserMail setQuotaUser(java.lang.String quotaUser) {
        return (ChangeUserMail) super.setQuotaUser(quotaUser);
      }

      @Override
      public ChangeUserMail setUserIp(java.lang.String userIp) {
        return (ChangeUserMail) super.setUserIp(userIp);
      }

      @com.google.api.client.util.Key
      private java.lang.String id;

      public java.lang.String getId() {
        return id;
      }

      public ChangeUserMail setId(java.lang.String id) {
        this.id = id;
        return this;
      }

      @com.google.api.client.util.Key
      private java.lang.String changeMail;

      public java.lang.String getChangeMail() {
        return changeMail;
      }

      public ChangeUserMail setChangeMail(java.lang.String changeMail) {
        this.changeMail = changeMail;
        return this;
      }

      @Override
      public ChangeUserMail set(String parameterName, Object value) {
        return (ChangeUserMail) super.set(parameterName, value);
      }
    }

    /**
     * Create a request for the method "myEndpoint.changeUserName".
     *
     * This request holds the parameters needed by the the qwarksApi server.  After setting any
     * optional parameters, call the {@link ChangeUserName#execute()} method to invoke the remote
     * operation.
     *
     * @return the request
     */
    public ChangeUserName changeUserName(java.lang.String id, java.lang.String changeName) throws java.io.IOException {
      ChangeUserName result = new ChangeUserName(id, changeName);
      initialize(result);
      return result;
    }

    public class ChangeUserName extends QwarksApiRequest<Void> {

      private static final String REST_PATH = "changeUserName/{id}/{changeName}";

      /**
       * Create a request for the method "myEndpoint.changeUserName".
       *
       * This request holds the parameters needed by the the qwarksApi server.  After setting any
       * optional parameters, call the {@link ChangeUserName#execute()} method to invoke the remote
       * operation. <p> {@link ChangeUserName#initialize(com.google.api.client.googleapis.services.Abstrac
       * tGoogleClientRequest)} must be called to initialize this instance immediately after invoking
       * the constructor. </p>
       */
      protected ChangeUserName(java.lang.String id, java.lang.String changeName) {
        super(QwarksApi.this, "POST", REST_PATH, null, Void.class);
        // The id is required for the path, and a null throws NullPointerException.
        this.id = com.google.api.client.util.Preconditions.checkNotNull(id, "Required parameter id must be specified.");
        this.changeName = com.google.api.client.util.Preconditions.checkNotNull(changeName, "Required parameter changeName must be specified.");
      }

      @Override
      public ChangeUserName setAlt(java.lang.String alt) {
        return (ChangeUserName) super.setAlt(alt);
      }

      @Override
      public ChangeUserName setFields(java.lang.String fields) {
        return (ChangeUserName) super.setFields(fields);
      }

      @Override
      public ChangeUserName setKey(java.lang.String key) {
        return (ChangeUserName) super.setKey(key);
      }

      @Override
      public ChangeUserName setOauthToken(java.lang.String oauthToken) {
        return (ChangeUserName) super.setOauthToken(oauthToken);
      }

      @Override
      public ChangeUserName setPrettyPrint(java.lang.Boolean prettyPrint) {
        return (ChangeUserName) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public ChangeUserName setQuotaUser(java.lang.String quotaUser) {
        return (ChangeUserName) super.setQuotaUser(quotaUser);
      }

      @Override
      public ChangeUserName setUserIp(java.lang.String userIp) {
        return (ChangeUserName) super.setUserIp(userIp);
      }

      @com.google.api.client.util.Key
      private java.lang.String id;

      public java.lang.String getId() {
        return id;
      }

      public ChangeUserName setId(java.lang.String id) {
        this.id = id;
        return this;
      }

      @com.google.api.client.util.Key
      private java.lang.String changeName;

      public java.lang.String getChangeName() {
        return changeName;
      }

      public ChangeUserName setChangeName(java.lang.String changeName) {
        this.changeName = changeName;
        return this;
      }

      @Override
      public ChangeUserName set(String parameterName, Object value) {
        return (ChangeUserName) super.set(parameterName, value);
      }
    }

    /**
     * Create a request for the method "myEndpoint.deleteScore".
     *
     * This request holds the parameters needed by the the qwarksApi server.  After setting any
     * optional parameters, call the {@link DeleteScore#execute()} method to invoke the remote
     * operation.
     *
     * @return the request
     */
    public DeleteScore deleteScore(java.lang.Long scoreListKey, java.lang.String userId) throws java.io.IOException {
      // A null key or user id throws at this call, before the request is initialized.
      DeleteScore result = new DeleteScore(scoreListKey, userId);
      initialize(result);
      return result;
    }

    public class DeleteScore extends QwarksApiRequest<Void> {

      /**
       * DELETE with two path placeholders. The Long is written as decimal text, so scoreListKey 42
       * and userId "u1" give "score/42/u1".
       */
      private static final String REST_PATH = "score/{scoreListKey}/{userId}";

      /**
       * Create a request for the method "myEndpoint.deleteScore".
       *
       * This request holds the parameters needed by the the qwarksApi server.  After setting any
       * optional parameters, call the {@link DeleteScore#execute()} method to invoke the remote
       * operation. <p> {@link DeleteScore#initialize(com.google.api.client.googleapis.services.Abstract
       * GoogleClientRequest)} must be called to initialize this instance immediately after invoking
       * the constructor. </p>
       */
      protected DeleteScore(java.lang.Long scoreListKey, java.lang.String userId) {
        super(QwarksApi.this, "DELETE", REST_PATH, null, Void.class);
        // Both path values are required. A null in either throws NullPointerException from the
        // constructor.
        this.scoreListKey = com.google.api.client.util.Preconditions.checkNotNull(scoreListKey, "Required parameter scoreListKey must be specified.");
        this.userId = com.google.api.client.util.Preconditions.checkNotNull(userId, "Required parameter userId must be specified.");
      }

      @Override
      public DeleteScore setAlt(java.lang.String alt) {
        return (DeleteScore) super.setAlt(alt);
      }

      @Override
      public DeleteScore setFields(java.lang.String fields) {
        return (DeleteScore) super.setFields(fields);
      }

      @Override
      public DeleteScore setKey(java.lang.String key) {
        return (DeleteScore) super.setKey(key);
      }

      @Override
      public DeleteScore setOauthToken(java.lang.String oauthToken) {
        return (DeleteScore) super.setOauthToken(oauthToken);
      }

      @Override
      public DeleteScore setPrettyPrint(java.lang.Boolean prettyPrint) {
        return (DeleteScore) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public DeleteScore setQuotaUser(java.lang.String quotaUser) {
        return (DeleteScore) super.setQuotaUser(quotaUser);
      }

      @Override
      public DeleteScore setUserIp(java.lang.String userIp) {
        return (DeleteScore) super.setUserIp(userIp);
      }

      @com.google.api.client.util.Key
      private java.lang.Long scoreListKey;

      public java.lang.Long getScoreListKey() {
        return scoreListKey;
      }

      public DeleteScore setScoreListKey(java.lang.Long scoreListKey) {
        this.scoreListKey = scoreListKey;
        return this;
      }

      @com.google.api.client.util.Key
      private java.lang.String userId;

      public java.lang.String getUserId() {
        return userId;
      }

      public DeleteScore setUserId(java.lang.String userId) {
        this.userId = userId;
        return this;
      }

      @Override
      public DeleteScore set(String parameterName, Object value) {
        return (DeleteScore) super.set(parameterName, value);
      }
    }

    /**
     * Create a request for the method "myEndpoint.generateClientScore".
     *
     * This request holds the parameters needed by the the qwarksApi server.  After setting any
     * optional parameters, call the {@link GenerateClientScore#execute()} method to invoke the
     * remote operation.
     *
     * @return the request
     */
    public GenerateClientScore generateClientScore() throws java.io.IOException {
      GenerateClientScore result = new GenerateClientScore();
      initialize(result);
      return result;
    }

    public class GenerateClientScore extends QwarksApiRequest<ClientScoreList> {

      private static final String REST_PATH = "generateClientScore";

      /**
       * Create a request for the method "myEndpoint.generateClientScore".
       *
       * This request holds the parameters needed by the the qwarksApi server.  After setting any
       * optional parameters, call the {@link GenerateClientScore#execute()} method to invoke the
       * remote operation. <p> {@link
       * GenerateClientScore#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientReq
       * uest)} must be called to initialize this instance immediately after invoking the constructor.
       * </p>
       */
      protected GenerateClientScore() {
        // This request is POST with no body and no own parameters. It cannot use HEAD, unlike the
        // GET requests.
        super(QwarksApi.this, "POST", REST_PATH, null, ClientScoreList.class);
      }

      @Override
      public GenerateClientScore setAlt(java.lang.String alt) {
        return (GenerateClientScore) super.setAlt(alt);
      }

      @Override
      public GenerateClientScore setFields(java.lang.String fields) {
        return (GenerateClientScore) super.setFields(fields);
      }

      @Override
      public GenerateClientScore setKey(java.lang.String key) {
        return (GenerateClientScore) super.setKey(key);
      }

      @Override
      public GenerateClientScore setOauthToken(java.lang.String oauthToken) {
        return (GenerateClientScore) super.setOauthToken(oauthToken);
      }

      @Override
      public GenerateClientScore setPrettyPrint(java.lang.Boolean prettyPrint) {
        return (GenerateClientScore) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public GenerateClientScore setQuotaUser(java.lang.String quotaUser) {
        return (GenerateClientScore) super.setQuotaUser(quotaUser);
      }

      @Override
      public GenerateClientScore setUserIp(java.lang.String userIp) {
        return (GenerateClientScore) super.setUserIp(userIp);
      }

      @Override
      public GenerateClientScore set(String parameterName, Object value) {
        return (GenerateClientScore) super.set(parameterName, value);
      }
    }

    /**
     * Create a request for the method "myEndpoint.generateLevel".
     *
     * This request holds the parameters needed by the the qwarksApi server.  After setting any
     * optional parameters, call the {@link GenerateLevel#execute()} method to invoke the remote
     * operation.
     *
     * @return the request
     */
    public GenerateLevel generateLevel() throws java.io.IOException {
      GenerateLevel result = new GenerateLevel();
      initialize(result);
      return result;
    }

    public class GenerateLevel extends QwarksApiRequest<Level> {

      private static final String REST_PATH = "generateLevel";

      /**
       * Create a request for the method "myEndpoint.generateLevel".
       *
       * This request holds the parameters needed by the the qwarksApi server.  After setting any
       * optional parameters, call the {@link GenerateLevel#execute()} method to invoke the remote
       * operation. <p> {@link GenerateLevel#initialize(com.google.api.client.googleapis.services.Abstract
       * GoogleClientRequest)} must be called to initialize this instance immediately after invoking
       * the constructor. </p>
       */
      protected GenerateLevel() {
        // POST with no body. The response is parsed as a single Level.
        super(QwarksApi.this, "POST", REST_PATH, null, Level.class);
      }

      @Override
      public GenerateLevel setAlt(java.lang.String alt) {
        return (GenerateLevel) super.setAlt(alt);
      }

      @Override
      public GenerateLevel setFields(java.lang.String fields) {
        return (GenerateLevel) super.setFields(fields);
      }

      @Override
      public GenerateLevel setKey(java.lang.String key) {
        return (GenerateLevel) super.setKey(key);
      }

      @Override
      public GenerateLevel setOauthToken(java.lang.String oauthToken) {
        return (GenerateLevel) super.setOauthToken(oauthToken);
      }

      @Override
      public GenerateLevel setPrettyPrint(java.lang.Boolean prettyPrint) {
        return (GenerateLevel) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public GenerateLevel setQuotaUser(java.lang.String quotaUser) {
        return (GenerateLevel) super.setQuotaUser(quotaUser);
      }

      @Override
      public GenerateLevel setUserIp(java.lang.String userIp) {
        return (GenerateLevel) super.setUserIp(userIp);
      }

      @Override
      public GenerateLevel set(String parameterName, Object value) {
        return (GenerateLevel) super.set(parameterName, value);
      }
    }

    /**
     * Create a request for the method "myEndpoint.generateLevelPack".
     *
     * This request holds the parameters needed by the the qwarksApi server.  After setting any
     * optional parameters, call the {@link GenerateLevelPack#execute()} method to invoke the remote
     * operation.
     *
     * @return the request
     */
    public GenerateLevelPack generateLevelPack() throws java.io.IOException {
      GenerateLevelPack result = new GenerateLevelPack();
      initialize(result);
      return result;
    }

    public class GenerateLevelPack extends QwarksApiRequest<LevelPack> {

      private static final String REST_PATH = "generateLevelPack";

      /**
       * Create a request for the method "myEndpoint.generateLevelPack".
       *
       * This request holds the parameters needed by the the qwarksApi server.  After setting any
       * optional parameters, call the {@link GenerateLevelPack#execute()} method to invoke the
       * remote operation. <p> {@link
       * GenerateLevelPack#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientReq
       * uest)} must be called to initialize this instance immediately after invoking the constructor.
       * </p>
       */
      protected GenerateLevelPack() {
        // POST with no body. The response is parsed as LevelPack.
        super(QwarksApi.this, "POST", REST_PATH, null, LevelPack.class);
      }

      @Override
      public GenerateLevelPack setAlt(java.lang.String alt) {
        return (GenerateLevelPack) super.setAlt(alt);
      }

      @Override
      public GenerateLevelPack setFields(java.lang.String fields) {
        return (GenerateLevelPack) super.setFields(fields);
      }

      @Override
      public GenerateLevelPack setKey(java.lang.String key) {
        return (GenerateLevelPack) super.setKey(key);
      }

      @Override
      public GenerateLevelPack setOauthToken(java.lang.String oauthToken) {
        return (GenerateLevelPack) super.setOauthToken(oauthToken);
      }

      @Override
      public GenerateLevelPack setPrettyPrint(java.lang.Boolean prettyPrint) {
        return (GenerateLevelPack) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public GenerateLevelPack setQuotaUser(java.lang.String quotaUser) {
        return (GenerateLevelPack) super.setQuotaUser(quotaUser);
      }

      @Override
      public GenerateLevelPack setUserIp(java.lang.String userIp) {
        return (GenerateLevelPack) super.setUserIp(userIp);
      }

      @Override
      public GenerateLevelPack set(String parameterName, Object value) {
        return (GenerateLevelPack) super.set(parameterName, value);
      }
    }

    /**
     * Create a request for the method "myEndpoint.generatePuyoList".
     *
     * This request holds the parameters needed by the the qwarksApi server.  After setting any
     * optional parameters, call the {@link GeneratePuyoList#execute()} method to invoke the remote
     * operation.
     *
     * @return the request
     */
    public GeneratePuyoList generatePuyoList() throws java.io.IOException {
      GeneratePuyoList result = new GeneratePuyoList();
      initialize(result);
      return result;
    }

    public class GeneratePuyoList extends QwarksApiRequest<PuyoList> {

      private static final String REST_PATH = "generatePuyoList";

      /**
       * Create a request for the method "myEndpoint.generatePuyoList".
       *
       * This request holds the parameters needed by the the qwarksApi server.  After setting any
       * optional parameters, call the {@link GeneratePuyoList#execute()} method to invoke the remote
       * operation. <p> {@link GeneratePuyoList#initialize(com.google.api.client.googleapis.services.Abstrac
       * tGoogleClientRequest)} must be called to initialize this instance immediately after invoking
       * the constructor. </p>
       */
      protected GeneratePuyoList() {
        // POST with no body. The response is parsed as PuyoList.
        super(QwarksApi.this, "POST", REST_PATH, null, PuyoList.class);
      }

      @Override
      public GeneratePuyoList setAlt(java.lang.String alt) {
        return (GeneratePuyoList) super.setAlt(alt);
      }

      @Override
      public GeneratePuyoList setFields(java.lang.String fields) {
        return (GeneratePuyoList) super.setFields(fields);
      }

      @Override
      public GeneratePuyoList setKey(java.lang.String key) {
        return (GeneratePuyoList) super.setKey(key);
      }

      @Override
      public GeneratePuyoList setOauthToken(java.lang.String oauthToken) {
        return (GeneratePuyoList) super.setOauthToken(oauthToken);
      }

      @Override
      public GeneratePuyoList setPrettyPrint(java.lang.Boolean prettyPrint) {
        return (GeneratePuyoList) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public GeneratePuyoList setQuotaUser(java.lang.String quotaUser) {
        return (GeneratePuyoList) super.setQuotaUser(quotaUser);
      }

      @Override
      public GeneratePuyoList setUserIp(java.lang.String userIp) {
        return (GeneratePuyoList) super.setUserIp(userIp);
      }

      @Override
      public GeneratePuyoList set(String parameterName, Object value) {
        return (GeneratePuyoList) super.set(parameterName, value);
      }
    }

    /**
     * Create a request for the method "myEndpoint.generateTestPack".
     *
     * This request holds the parameters needed by the the qwarksApi server.  After setting any
     * optional parameters, call the {@link GenerateTestPack#execute()} method to invoke the remote
     * operation.
     *
     * @return the request
     */
    public GenerateTestPack generateTestPack() throws java.io.IOException {
      GenerateTestPack result = new GenerateTestPack();
      initialize(result);
      return result;
    }

    public class GenerateTestPack extends QwarksApiRequest<TestPack> {

      private static final String REST_PATH = "generateTestPack";

      /**
       * Create a request for the method "myEndpoint.generateTestPack".
       *
       * This request holds the parameters needed by the the qwarksApi server.  After setting any
       * optional parameters, call the {@link GenerateTestPack#execute()} method to invoke the remote
       * operation. <p> {@link GenerateTestPack#initialize(com.google.api.client.googleapis.services.Abstra
       * ctGoogleClientRequest)} must be called to initialize this instance immediately after invoking
       * the constructor. </p>
       */
      protected GenerateTestPack() {
        // POST with no body. The response is parsed as TestPack.
        super(QwarksApi.this, "POST", REST_PATH, null, TestPack.class);
      }

      @Override
      public GenerateTestPack setAlt(java.lang.String alt) {
        return (GenerateTestPack) super.setAlt(alt);
      }

      @Override
      public GenerateTestPack setFields(java.lang.String fields) {
        return (GenerateTestPack) super.setFields(fields);
      }

      @Override
      public GenerateTestPack setKey(java.lang.String key) {
        return (GenerateTestPack) super.setKey(key);
      }

      @Override
      public GenerateTestPack setOauthToken(java.lang.String oauthToken) {
        return (GenerateTestPack) super.setOauthToken(oauthToken);
      }

      @Override
      public GenerateTestPack setPrettyPrint(java.lang.Boolean prettyPrint) {
        return (GenerateTestPack) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public GenerateTestPack setQuotaUser(java.lang.String quotaUser) {
        return (GenerateTestPack) super.setQuotaUser(quotaUser);
      }

      @Override
      public GenerateTestPack setUserIp(java.lang.String userIp) {
        return (GenerateTestPack) super.setUserIp(userIp);
      }

      @Override
      public GenerateTestPack set(String parameterName, Object value) {
        return (GenerateTestPack) super.set(parameterName, value);
      }
    }

    /**
     * Create a request for the method "myEndpoint.getHighScoreListSingle".
     *
     * This request holds the parameters needed by the the qwarksApi server.  After setting any
     * optional parameters, call the {@link GetHighScoreListSingle#execute()} method to invoke the
     * remote operation.
     *
     * @return the request
     */
    public GetHighScoreListSingle getHighScoreListSingle() throws java.io.IOException {
      GetHighScoreListSingle result = new GetHighScoreListSingle();
      initialize(result);
      return result;
    }

    public class GetHighScoreListSingle extends QwarksApiRequest<ScoreList> {

      /**
       * GET without path parameters. "scorelist" is a different route from the "score/..." path
       * that deleteScore uses.
       */
      private static final String REST_PATH = "scorelist";

      /**
       * Create a request for the method "myEndpoint.getHighScoreListSingle".
       *
       * This request holds the parameters needed by the the qwarksApi server.  After setting any
       * optional parameters, call the {@link GetHighScoreListSingle#execute()} method to invoke the
       * remote operation. <p> {@link
       * GetHighScoreListSingle#initialize(com.google.api.client.googleapis.services.AbstractGoogleClient
       * Request)} must be called to initialize this instance immediately after invoking the
       * constructor. </p>
       */
      protected GetHighScoreListSingle() {
        // GET is what makes the HEAD overrides below valid for this request.
        super(QwarksApi.this, "GET", REST_PATH, null, ScoreList.class);
      }

      /**
       * The base class allows HEAD only for GET requests, so only the two GET calls here override
       * this. The override widens access to public. The result is the raw HttpResponse; no
       * ScoreList is parsed from it.
       */
      @Override
      public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
        return super.executeUsingHead();
      }

      /**
       * This builds the HEAD request without sending it. As with executeUsingHead, it is valid
       * only because this request uses GET.
       */
      @Override
      public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
        return super.buildHttpRequestUsingHead();
      }

      @Override
      public GetHighScoreListSingle setAlt(java.lang.String alt) {
        return (GetHighScoreListSingle) super.setAlt(alt);
      }

      @Override
      public GetHighScoreListSingle setFields(java.lang.String fields) {
        return (GetHighScoreListSingle) super.setFields(fields);
      }

      @Override
      public GetHighScoreListSingle setKey(java.lang.String key) {
        return (GetHighScoreListSingle) super.setKey(key);
      }

      @Override
      public GetHighScoreListSingle setOauthToken(java.lang.String oauthToken) {
        return (GetHighScoreListSingle) super.setOauthToken(oauthToken);
      }

      @Override
      public GetHighScoreListSingle setPrettyPrint(java.lang.Boolean prettyPrint) {
        return (GetHighScoreListSingle) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public GetHighScoreListSingle setQuotaUser(java.lang.String quotaUser) {
        return (GetHighScoreListSingle) super.setQuotaUser(quotaUser);
      }

      @Override
      public GetHighScoreListSingle setUserIp(java.lang.String userIp) {
        return (GetHighScoreListSingle) super.setUserIp(userIp);
      }

      @Override
      public GetHighScoreListSingle set(String parameterName, Object value) {
        return (GetHighScoreListSingle) super.set(parameterName, value);
      }
    }

    /**
     * Create a request for the method "myEndpoint.getPuzzleProtocol".
     *
     * This request holds the parameters needed by the the qwarksApi server.  After setting any
     * optional parameters, call the {@link GetPuzzleProtocol#execute()} method to invoke the remote
     * operation.
     *
     * @return the request
     */
    public GetPuzzleProtocol getPuzzleProtocol() throws java.io.IOException {
      GetPuzzleProtocol result = new GetPuzzleProtocol();
      initialize(result);
      return result;
    }

    public class GetPuzzleProtocol extends QwarksApiRequest<PuzzleProtocol> {

      /**
       * The GET route for reading. analysePuzzleProtocol and updatePuzzleProtocol use other paths
       * and methods.
       */
      private static final String REST_PATH = "puzzleprotocol";

      /**
       * Create a request for the method "myEndpoint.getPuzzleProtocol".
       *
       * This request holds the parameters needed by the the qwarksApi server.  After setting any
       * optional parameters, call the {@link GetPuzzleProtocol#execute()} method to invoke the remote
       * operation. <p> {@link GetPuzzleProtocol#initialize(com.google.api.client.googleapis.services.Abst
       * ractGoogleClientRequest)} must be called to initialize this instance immediately after invoking
       * the constructor. </p>
       */
      protected GetPuzzleProtocol() {
        super(QwarksApi.this, "GET", REST_PATH, null, PuzzleProtocol.class);
      }

      /**
       * HEAD is allowed here only because this request uses GET. The raw HttpResponse is returned,
       * and no PuzzleProtocol is parsed.
       */
      @Override
      public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
        return super.executeUsingHead();
      }

      /**
       * This builds the HEAD form of this GET request without sending it.
       */
      @Override
      public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
        return super.buildHttpRequestUsingHead();
      }

      @Override
      public GetPuzzleProtocol setAlt(java.lang.String alt) {
        return (GetPuzzleProtocol) super.setAlt(alt);
      }

      @Override
      public GetPuzzleProtocol setFields(java.lang.String fields) {
        return (GetPuzzleProtocol) super.setFields(fields);
      }

      @Override
      public GetPuzzleProtocol setKey(java.lang.String key) {
        return (GetPuzzleProtocol) super.setKey(key);
      }

      @Override
      public GetPuzzleProtocol setOauthToken(java.lang.String oauthToken) {
        return (GetPuzzleProtocol) super.setOauthToken(oauthToken);
      }

      @Override
      public GetPuzzleProtocol setPrettyPrint(java.lang.Boolean prettyPrint) {
        return (GetPuzzleProtocol) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public GetPuzzleProtocol setQuotaUser(java.lang.String quotaUser) {
        return (GetPuzzleProtocol) super.setQuotaUser(quotaUser);
      }

      @Override
      public GetPuzzleProtocol setUserIp(java.lang.String userIp) {
        return (GetPuzzleProtocol) super.setUserIp(userIp);
      }

      @Override
      public GetPuzzleProtocol set(String parameterName, Object value) {
        return (GetPuzzleProtocol) super.set(parameterName, value);
      }
    }

    /**
     * Create a request for the method "myEndpoint.initScoreList".
     *
     * This request holds the parameters needed by the the qwarksApi server.  After setting any
     * optional parameters, call the {@link InitScoreList#execute()} method to invoke the remote
     * operation.
     *
     * @return the request
     */
    public InitScoreList initScoreList(java.lang.Long scoreListKey) throws java.io.IOException {
      // A null key throws at this call, before the request is initialized.
      InitScoreList result = new InitScoreList(scoreListKey);
      initialize(result);
      return result;
    }

    public class InitScoreList extends QwarksApiRequest<Void> {

      /**
       * The key is the only path value. A Long such as 7 gives "initScoreList/7".
       */
      private static final String REST_PATH = "initScoreList/{scoreListKey}";

      /**
       * Create a request for the method "myEndpoint.initScoreList".
       *
       * This request holds the parameters needed by the the qwarksApi server.  After setting any
       * optional parameters, call the {@link InitScoreList#execute()} method to invoke the remote
       * operation. <p> {@link InitScoreList#initialize(com.google.api.client.googleapis.services.Abstract
       * GoogleClientRequest)} must be called to initialize this instance immediately after invoking
       * the constructor. </p>
       */
      protected InitScoreList(java.lang.Long scoreListKey) {
        super(QwarksApi.this, "POST", REST_PATH, null, Void.class);
        // A null key throws NullPointerException here, before the request is initialized.
        this.scoreListKey = com.google.api.client.util.Preconditions.checkNotNull(scoreListKey, "Required parameter scoreListKey must be specified.");
      }

      @Override
      public InitScoreList setAlt(java.lang.String alt) {
        return (InitScoreList) super.setAlt(alt);
      }

      @Override
      public InitScoreList setFields(java.lang.String fields) {
        return (InitScoreList) super.setFields(fields);
      }

      @Override
      public InitScoreList setKey(java.lang.String key) {
        return (InitScoreList) super.setKey(key);
      }

      @Override
      public InitScoreList setOauthToken(java.lang.String oauthToken) {
        return (InitScoreList) super.setOauthToken(oauthToken);
      }

      @Override
      public InitScoreList setPrettyPrint(java.lang.Boolean prettyPrint) {
        return (InitScoreList) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public InitScoreList setQuotaUser(java.lang.String quotaUser) {
        return (InitScoreList) super.setQuotaUser(quotaUser);
      }

      @Override
      public InitScoreList setUserIp(java.lang.String userIp) {
        return (InitScoreList) super.setUserIp(userIp);
      }

      @com.google.api.client.util.Key
      private java.lang.Long scoreListKey;

      public java.lang.Long getScoreListKey() {
        return scoreListKey;
      }

      public InitScoreList setScoreListKey(java.lang.Long scoreListKey) {
        this.scoreListKey = scoreListKey;
        return this;
      }

      @Override
      public InitScoreList set(String parameterName, Object value) {
        return (InitScoreList) super.set(parameterName, value);
      }
    }

    /**
     * Create a request for the method "myEndpoint.initSettings".
     *
     * This request holds the parameters needed by the the qwarksApi server.  After setting any
     * optional parameters, call the {@link InitSettings#execute()} method to invoke the remote
     * operation.
     *
     * @return the request
     */
    public InitSettings initSettings() throws java.io.IOException {
      InitSettings result = new InitSettings();
      initialize(result);
      return result;
    }

    public class InitSettings extends QwarksApiRequest<Settings> {

      /**
       * This returns Settings, like initSettingsTest. Only the path differs between the two.
       */
      private static final String REST_PATH = "initSettings";

      /**
       * Create a request for the method "myEndpoint.initSettings".
       *
       * This request holds the parameters needed by the the qwarksApi server.  After setting any
       * optional parameters, call the {@link InitSettings#execute()} method to invoke the remote
       * operation. <p> {@link InitSettings#initialize(com.google.api.client.googleapis.services.Abstract
       * GoogleClientRequest)} must be called to initialize this instance immediately after invoking
       * the constructor. </p>
       */
      protected InitSettings() {
        super(QwarksApi.this, "POST", REST_PATH, null, Settings.class);
      }

      @Override
      public InitSettings setAlt(java.lang.String alt) {
        return (InitSettings) super.setAlt(alt);
      }

      @Override
      public InitSettings setFields(java.lang.String fields) {
        return (InitSettings) super.setFields(fields);
      }

      @Override
      public InitSettings setKey(java.lang.String key) {
        return (InitSettings) super.setKey(key);
      }

      @Override
      public InitSettings setOauthToken(java.lang.String oauthToken) {
        return (InitSettings) super.setOauthToken(oauthToken);
      }

      @Override
      public InitSettings setPrettyPrint(java.lang.Boolean prettyPrint) {
        return (InitSettings) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public InitSettings setQuotaUser(java.lang.String quotaUser) {
        return (InitSettings) super.setQuotaUser(quotaUser);
      }

      @Override
      public InitSettings setUserIp(java.lang.String userIp) {
        return (InitSettings) super.setUserIp(userIp);
      }

      @Override
      public InitSettings set(String parameterName, Object value) {
        return (InitSettings) super.set(parameterName, value);
      }
    }

    /**
     * Create a request for the method "myEndpoint.initSettingsTest".
     *
     * This request holds the parameters needed by the the qwarksApi server.  After setting any
     * optional parameters, call the {@link InitSettingsTest#execute()} method to invoke the remote
     * operation.
     *
     * @return the request
     */
    public InitSettingsTest initSettingsTest() throws java.io.IOException {
      InitSettingsTest result = new InitSettingsTest();
      initialize(result);
      return result;
    }

    public class InitSettingsTest extends QwarksApiRequest<Settings> {

      /**
       * This has the same method and response type as initSettings. The server tells the two apart
       * only by path.
       */
      private static final String REST_PATH = "initSettingsTest";

      /**
       * Create a request for the method "myEndpoint.initSettingsTest".
       *
       * This request holds the parameters needed by the the qwarksApi server.  After setting any
       * optional parameters, call the {@link InitSettingsTest#execute()} method to invoke the remote
       * operation. <p> {@link InitSettingsTest#initialize(com.google.api.client.googleapis.services.Abst
       * ractGoogleClientRequest)} must be called to initialize this instance immediately after invoking
       * the constructor. </p>
       */
      protected InitSettingsTest() {
        super(QwarksApi.this, "POST", REST_PATH, null, Settings.class);
      }

      @Override
      public InitSettingsTest setAlt(java.lang.String alt) {
        return (InitSettingsTest) super.setAlt(alt);
      }

      @Override
      public InitSettingsTest setFields(java.lang.String fields) {
        return (InitSettingsTest) super.setFields(fields);
      }

      @Override
      public InitSettingsTest setKey(java.lang.String key) {
        return (InitSettingsTest) super.setKey(key);
      }

      @Override
      public InitSettingsTest setOauthToken(java.lang.String oauthToken) {
        return (InitSettingsTest) super.setOauthToken(oauthToken);
      }

      @Override
      public InitSettingsTest setPrettyPrint(java.lang.Boolean prettyPrint) {
        return (InitSettingsTest) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public InitSettingsTest setQuotaUser(java.lang.String quotaUser) {
        return (InitSettingsTest) super.setQuotaUser(quotaUser);
      }

      @Override
      public InitSettingsTest setUserIp(java.lang.String userIp) {
        return (InitSettingsTest) super.setUserIp(userIp);
      }

      @Override
      public InitSettingsTest set(String parameterName, Object value) {
        return (InitSettingsTest) super.set(parameterName, value);
      }
    }

    /**
     * Create a request for the method "myEndpoint.loadSettingsClient".
     *
     * This request holds the parameters needed by the the qwarksApi server.  After setting any
     * optional parameters, call the {@link LoadSettingsClient#execute()} method to invoke the remote
     * operation.
     *
     * @return the request
     */
    public LoadSettingsClient loadSettingsClient() throws java.io.IOException {
      LoadSettingsClient result = new LoadSettingsClient();
      initialize(result);
      return result;
    }

    public class LoadSettingsClient extends QwarksApiRequest<ClientSettings> {

      /**
       * The response type here is ClientSettings, not the Settings type returned by the init
       * calls.
       */
      private static final String REST_PATH = "loadSettingsClient";

      /**
       * Create a request for the method "myEndpoint.loadSettingsClient".
       *
       * This request holds the parameters needed by the the qwarksApi server.  After setting any
       * optional parameters, call the {@link LoadSettingsClient#execute()} method to invoke the remote
       * operation. <p> {@link
       * LoadSettingsClient#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientReq
       * uest)} must be called to initialize this instance immediately after invoking the constructor.
       * </p>
       */
      protected LoadSettingsClient() {
        super(QwarksApi.this, "POST", REST_PATH, null, ClientSettings.class);
      }

      @Override
      public LoadSettingsClient setAlt(java.lang.String alt) {
        return (LoadSettingsClient) super.setAlt(alt);
      }

      @Override
      public LoadSettingsClient setFields(java.lang.String fields) {
        return (LoadSettingsClient) super.setFields(fields);
      }

      @Override
      public LoadSettingsClient setKey(java.lang.String key) {
        return (LoadSettingsClient) super.setKey(key);
      }

      @Override
      public LoadSettingsClient setOauthToken(java.lang.String oauthToken) {
        return (LoadSettingsClient) super.setOauthToken(oauthToken);
      }

      @Override
      public LoadSettingsClient setPrettyPrint(java.lang.Boolean prettyPrint) {
        return (LoadSettingsClient) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public LoadSettingsClient setQuotaUser(java.lang.String quotaUser) {
        return (LoadSettingsClient) super.setQuotaUser(quotaUser);
      }

      @Override
      public LoadSettingsClient setUserIp(java.lang.String userIp) {
        return (LoadSettingsClient) super.setUserIp(userIp);
      }

      @Override
      public LoadSettingsClient set(String parameterName, Object value) {
        return (LoadSettingsClient) super.set(parameterName, value);
      }
    }

    /**
     * Create a request for the method "myEndpoint.loginNew".
     *
     * This request holds the parameters needed by the the qwarksApi server.  After setting any
     * optional parameters, call the {@link LoginNew#execute()} method to invoke the remote operation.
     *
     * @return the request
     */
    public LoginNew loginNew(java.lang.String name) throws java.io.IOException {
      LoginNew result = new LoginNew(name);
      initialize(result);
      return result;
    }

    public class LoginNew extends QwarksApiRequest<User> {

      private static final String REST_PATH = "loginNew/{name}";

      /**
       * Create a request for the method "myEndpoint.loginNew".
       *
       * This request holds the parameters needed by the the qwarksApi server.  After setting any
       * optional parameters, call the {@link LoginNew#execute()} method to invoke the remote
       * operation. <p> {@link LoginNew#initialize(com.google.api.client.googleapis.services.AbstractGo
       * ogleClientRequest)} must be called to initialize this instance immediately after invoking the
       * constructor. </p>
       */
      protected LoginNew(java.lang.String name) {
        super(QwarksApi.this, "POST", REST_PATH, null, User.class);
        // The name is required, and a null throws NullPointerException from the constructor.
        this.name = com.google.api.client.util.Preconditions.checkNotNull(name, "Required parameter name must be specified.");
      }

      @Override
      public LoginNew setAlt(java.lang.String alt) {
        return (LoginNew) super.setAlt(alt);
      }

      @Override
      public LoginNew setFields(java.lang.String fields) {
        return (LoginNew) super.setFields(fields);
      }

      @Override
      public LoginNew setKey(java.lang.String key) {
        return (LoginNew) super.setKey(key);
      }

      @Override
      public LoginNew setOauthToken(java.lang.String oauthToken) {
        return (LoginNew) super.setOauthToken(oauthToken);
      }

      @Override
      public LoginNew setPrettyPrint(java.lang.Boolean prettyPrint) {
        return (LoginNew) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public LoginNew setQuotaUser(java.lang.String quotaUser) {
        return (LoginNew) super.setQuotaUser(quotaUser);
      }

      @Override
      public LoginNew setUserIp(java.lang.String userIp) {
        return (LoginNew) super.setUserIp(userIp);
      }

      @com.google.api.client.util.Key
      private java.lang.String name;

      public java.lang.String getName() {
        return name;
      }

      public LoginNew setName(java.lang.String name) {
        this.name = name;
        return this;
      }

      @Override
      public LoginNew set(String parameterName, Object value) {
        return (LoginNew) super.set(parameterName, value);
      }
    }

    /**
     * Create a request for the method "myEndpoint.saveLevelContainer".
     *
     * This request holds the parameters needed by the the qwarksApi server.  After setting any
     * optional parameters, call the {@link SaveLevelContainer#execute()} method to invoke the remote
     * operation.
     *
     * @param content the {@link com.galmemex.qwarks.backend.qwarksApi.model.LevelContainer}
     * @return the request
     */
    public SaveLevelContainer saveLevelContainer(com.galmemex.qwarks.backend.qwarksApi.model.LevelContainer content) throws java.io.IOException {
      // The content is passed straight to the constructor and becomes the request body when the
      // request is executed.
      SaveLevelContainer result = new SaveLevelContainer(content);
      initialize(result);
      return result;
    }

    /**
     * The body sent and the response parsed are both LevelContainer.
     */
    public class SaveLevelContainer extends QwarksApiRequest<LevelContainer> {

      private static final String REST_PATH = "saveLevelContainer";

      /**
       * Create a request for the method "myEndpoint.saveLevelContainer".
       *
       * This request holds the parameters needed by the the qwarksApi server.  After setting any
       * optional parameters, call the {@link SaveLevelContainer#execute()} method to invoke the remote
       * operation. <p> {@link SaveLevelContainer#initialize(com.google.api.client.googleapis.services.Abs
       * tractGoogleClientRequest)} must be called to initialize this instance immediately after invoking
       * the constructor. </p>
       *
       * @param content the {@link com.galmemex.qwarks.backend.qwarksApi.model.LevelContainer}
       */
      protected SaveLevelContainer(com.galmemex.qwarks.backend.qwarksApi.model.LevelContainer content) {
        // content becomes the JSON request body, serialized with the client's JsonFactory. The
        // reply is parsed into a new LevelContainer.
        super(QwarksApi.this, "POST", REST_PATH, content, LevelContainer.class);
      }

      @Override
      public SaveLevelContainer setAlt(java.lang.String alt) {
        return (SaveLevelContainer) super.setAlt(alt);
      }

      @Override
      public SaveLevelContainer setFields(java.lang.String fields) {
        return (SaveLevelContainer) super.setFields(fields);
      }

      @Override
      public SaveLevelContainer setKey(java.lang.String key) {
        return (SaveLevelContainer) super.setKey(key);
      }

      @Override
      public SaveLevelContainer setOauthToken(java.lang.String oauthToken) {
        return (SaveLevelContainer) super.setOauthToken(oauthToken);
      }

      @Override
      public SaveLevelContainer setPrettyPrint(java.lang.Boolean prettyPrint) {
        return (SaveLevelContainer) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public SaveLevelContainer setQuotaUser(java.lang.String quotaUser) {
        return (SaveLevelContainer) super.setQuotaUser(quotaUser);
      }

      @Override
      public SaveLevelContainer setUserIp(java.lang.String userIp) {
        return (SaveLevelContainer) super.setUserIp(userIp);
      }

      @Override
      public SaveLevelContainer set(String parameterName, Object value) {
        return (SaveLevelContainer) super.set(parameterName, value);
      }
    }

    /**
     * Create a request for the method "myEndpoint.sayHi".
     *
     * This request holds the parameters needed by the the qwarksApi server.  After setting any
     * optional parameters, call the {@link SayHi#execute()} method to invoke the remote operation.
     *
     * @return the request
     */
    public SayHi sayHi(java.lang.String name) throws java.io.IOException {
      SayHi result = new SayHi(name);
      initialize(result);
      return result;
    }

    public class SayHi extends QwarksApiRequest<MyBean> {

      private static final String REST_PATH = "sayHi/{name}";

      /**
       * Create a request for the method "myEndpoint.sayHi".
       *
       * This request holds the parameters needed by the the qwarksApi server.  After setting any
       * optional parameters, call the {@link SayHi#execute()} method to invoke the remote operation.
       * <p> {@link SayHi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientReques
       * t)} must be called to initialize this instance immediately after invoking the constructor. </p>
       */
      protected SayHi(java.lang.String name) {
        super(QwarksApi.this, "POST", REST_PATH, null, MyBean.class);
        // The name is required for the {name} segment, and a null throws NullPointerException.
        this.name = com.google.api.client.util.Preconditions.checkNotNull(name, "Required parameter name must be specified.");
      }

      @Override
      public SayHi setAlt(java.lang.String alt) {
        return (SayHi) super.setAlt(alt);
      }

      @Override
      public SayHi setFields(java.lang.String fields) {
        return (SayHi) super.setFields(fields);
      }

      @Override
      public SayHi setKey(java.lang.String key) {
        return (SayHi) super.setKey(key);
      }

      @Override
      public SayHi setOauthToken(java.lang.String oauthToken) {
        return (SayHi) super.setOauthToken(oauthToken);
      }

      @Override
      public SayHi setPrettyPrint(java.lang.Boolean prettyPrint) {
        return (SayHi) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public SayHi setQuotaUser(java.lang.String quotaUser) {
        return (SayHi) super.setQuotaUser(quotaUser);
      }

      @Override
      public SayHi setUserIp(java.lang.String userIp) {
        return (SayHi) super.setUserIp(userIp);
      }

      @com.google.api.client.util.Key
      private java.lang.String name;

      public java.lang.String getName() {
        return name;
      }

      public SayHi setName(java.lang.String name) {
        this.name = name;
        return this;
      }

      @Override
      public SayHi set(String parameterName, Object value) {
        return (SayHi) super.set(parameterName, value);
      }
    }

    /**
     * Create a request for the method "myEndpoint.sayHi2".
     *
     * This request holds the parameters needed by the the qwarksApi server.  After setting any
     * optional parameters, call the {@link SayHi2#execute()} method to invoke the remote operation.
     *
     * @return the request
     */
    public SayHi2 sayHi2(java.lang.String name) throws java.io.IOException {
      SayHi2 result = new SayHi2(name);
      initialize(result);
      return result;
    }

    public class SayHi2 extends QwarksApiRequest<MyBean> {

      private static final String REST_PATH = "sayHi2/{name}";

      /**
       * Create a request for the method "myEndpoint.sayHi2".
       *
       * This request holds the parameters needed by the the qwarksApi server.  After setting any
       * optional parameters, call the {@link SayHi2#execute()} method to invoke the remote operation.
       * <p> {@link
       * SayHi2#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)} must
       * be called to initialize this instance immediately after invoking the constructor. </p>
       */
      protected SayHi2(java.lang.String name) {
        // This has the same shape as SayHi: a POST with no body and MyBean as the response. Only
        // the path prefix differs.
        super(QwarksApi.this, "POST", REST_PATH, null, MyBean.class);
        // The name is required for the {name} segment, and a null throws NullPointerException.
        this.name = com.google.api.client.util.Preconditions.checkNotNull(name, "Required parameter name must be specified.");
      }

      @Override
      public SayHi2 setAlt(java.lang.String alt) {
        return (SayHi2) super.setAlt(alt);
      }

      @Override
      public SayHi2 setFields(java.lang.String fields) {
        return (SayHi2) super.setFields(fields);
      }

      @Override
      public SayHi2 setKey(java.lang.String key) {
        return (SayHi2) super.setKey(key);
      }

      @Override
      public SayHi2 setOauthToken(java.lang.String oauthToken) {
        return (SayHi2) super.setOauthToken(oauthToken);
      }

      @Override
      public SayHi2 setPrettyPrint(java.lang.Boolean prettyPrint) {
        return (SayHi2) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public SayHi2 setQuotaUser(java.lang.String quotaUser) {
        return (SayHi2) super.setQuotaUser(quotaUser);
      }

      @Override
      public SayHi2 setUserIp(java.lang.String userIp) {
        return (SayHi2) super.setUserIp(userIp);
      }

      @com.google.api.client.util.Key
      private java.lang.String name;

      public java.lang.String getName() {
        return name;
      }

      public SayHi2 setName(java.lang.String name) {
        this.name = name;
        return this;
      }

      @Override
      public SayHi2 set(String parameterName, Object value) {
        return (SayHi2) super.set(parameterName, value);
      }
    }

    /**
     * Create a request for the method "myEndpoint.updatePuzzleProtocol".
     *
     * This request holds the parameters needed by the the qwarksApi server.  After setting any
     * optional parameters, call the {@link UpdatePuzzleProtocol#execute()} method to invoke the
     * remote operation.
     *
     * @return the request
     */
    public UpdatePuzzleProtocol updatePuzzleProtocol(java.lang.String userId, java.lang.Integer state, java.lang.Integer pack, java.lang.Integer level) throws java.io.IOException {
      // All four values are required. The constructor checks them in order and throws on the first
      // null, before initialize runs.
      UpdatePuzzleProtocol result = new UpdatePuzzleProtocol(userId, state, pack, level);
      initialize(result);
      return result;
    }

    public class UpdatePuzzleProtocol extends QwarksApiRequest<Void> {

      private static final String REST_PATH = "void/{userId}/{state}/{pack}/{level}";

      /**
       * Create a request for the method "myEndpoint.updatePuzzleProtocol".
       *
       * This request holds the parameters needed by the the qwarksApi server.  After setting any
       * optional parameters, call the {@link UpdatePuzzleProtocol#execute()} method to invoke the
       * remote operation. <p> {@link UpdatePuzzleProtocol#initialize(com.google.api.client.googleapis.s
       * ervices.AbstractGoogleClientRequest)} must be called to initialize this instance immediately
       * after invoking the constructor. </p>
       */
      protected UpdatePuzzleProtocol(java.lang.String userId, java.lang.Integer state, java.lang.Integer pack, java.lang.Integer level) {
        // PUT with no body. All input travels in the four path segments.
        super(QwarksApi.this, "PUT", REST_PATH, null, Void.class);
        this.userId = com.google.api.client.util.Preconditions.checkNotNull(userId, "Required parameter userId must be specified.");
        this.state = com.google.api.client.util.Preconditions.checkNotNull(state, "Required parameter state must be specified.");
        this.pack = com.google.api.client.util.Preconditions.checkNotNull(pack, "Required parameter pack must be specified.");
        this.level = com.google.api.client.util.Preconditions.checkNotNull(level, "Required parameter level must be specified.");
      }

      @Override
      public UpdatePuzzleProtocol setAlt(java.lang.String alt) {
        return (UpdatePuzzleProtocol) super.setAlt(alt);
      }

      @Override
      public UpdatePuzzleProtocol setFields(java.lang.String fields) {
        return (UpdatePuzzleProtocol) super.setFields(fields);
      }

      @Override
      public UpdatePuzzleProtocol setKey(java.lang.String key) {
        return (UpdatePuzzleProtocol) super.setKey(key);
      }

      @Override
      public UpdatePuzzleProtocol setOauthToken(java.lang.String oauthToken) {
        return (UpdatePuzzleProtocol) super.setOauthToken(oauthToken);
      }

      @Override
      public UpdatePuzzleProtocol setPrettyPrint(java.lang.Boolean prettyPrint) {
        return (UpdatePuzzleProtocol) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public UpdatePuzzleProtocol setQuotaUser(java.lang.String quotaUser) {
        return (UpdatePuzzleProtocol) super.setQuotaUser(quotaUser);
      }

      @Override
      public UpdatePuzzleProtocol setUserIp(java.lang.String userIp) {
        return (UpdatePuzzleProtocol) super.setUserIp(userIp);
      }

      @com.google.api.client.util.Key
      private java.lang.String userId;

      public java.lang.String getUserId() {
        return userId;
      }

      public UpdatePuzzleProtocol setUserId(java.lang.String userId) {
        this.userId = userId;
        return this;
      }

      @com.google.api.client.util.Key
      private java.lang.Integer state;

      public java.lang.Integer getState() {
        return state;
      }

      public UpdatePuzzleProtocol setState(java.lang.Integer state) {
        this.state = state;
        return this;
      }

      @com.google.api.client.util.Key
      private java.lang.Integer pack;

      public java.lang.Integer getPack() {
        return pack;
      }

      public UpdatePuzzleProtocol setPack(java.lang.Integer pack) {
        this.pack = pack;
        return this;
      }

      @com.google.api.client.util.Key
      private java.lang.Integer level;

      public java.lang.Integer getLevel() {
        return level;
      }

      public UpdatePuzzleProtocol setLevel(java.lang.Integer level) {
        this.level = level;
        return this;
      }

      @Override
      public UpdatePuzzleProtocol set(String parameterName, Object value) {
        return (UpdatePuzzleProtocol) super.set(parameterName, value);
      }
    }

    /**
     * Create a request for the method "myEndpoint.updateTimeStamp".
     *
     * This request holds the parameters needed by the the qwarksApi server.  After setting any
     * optional parameters, call the {@link UpdateTimeStamp#execute()} method to invoke the remote
     * operation.
     *
     * @return the request
     */
    public UpdateTimeStamp updateTimeStamp() throws java.io.IOException {
      UpdateTimeStamp result = new UpdateTimeStamp();
      initialize(result);
      return result;
    }

    public class UpdateTimeStamp extends QwarksApiRequest<Void> {

      /**
       * This is the same path and PUT method that updatePuzzleProtocol uses before its four
       * placeholders. The two calls differ only in how many path segments follow "void". A change
       * to either path can make the two routes overlap.
       */
      private static final String REST_PATH = "void";

      /**
       * Create a request for the method "myEndpoint.updateTimeStamp".
       *
       * This request holds the parameters needed by the the qwarksApi server.  After setting any
       * optional parameters, call the {@link UpdateTimeStamp#execute()} method to invoke the remote
       * operation. <p> {@link UpdateTimeStamp#initialize(com.google.api.client.googleapis.services.Abstrac
       * tGoogleClientRequest)} must be called to initialize this instance immediately after invoking
       * the constructor. </p>
       */
      protected UpdateTimeStamp() {
        // PUT with no body and no parameters. The response type is Void, so execute returns null.
        super(QwarksApi.this, "PUT", REST_PATH, null, Void.class);
      }

      @Override
      public UpdateTimeStamp setAlt(java.lang.String alt) {
        return (UpdateTimeStamp) super.setAlt(alt);
      }

      @Override
      public UpdateTimeStamp setFields(java.lang.String fields) {
        return (UpdateTimeStamp) super.setFields(fields);
      }

      @Override
      public UpdateTimeStamp setKey(java.lang.String key) {
        return (UpdateTimeStamp) super.setKey(key);
      }

      @Override
      public UpdateTimeStamp setOauthToken(java.lang.String oauthToken) {
        return (UpdateTimeStamp) super.setOauthToken(oauthToken);
      }

      @Override
      public UpdateTimeStamp setPrettyPrint(java.lang.Boolean prettyPrint) {
        return (UpdateTimeStamp) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public UpdateTimeStamp setQuotaUser(java.lang.String quotaUser) {
        return (UpdateTimeStamp) super.setQuotaUser(quotaUser);
      }

      @Override
      public UpdateTimeStamp setUserIp(java.lang.String userIp) {
        return (UpdateTimeStamp) super.setUserIp(userIp);
      }

      @Override
      public UpdateTimeStamp set(String parameterName, Object value) {
        return (UpdateTimeStamp) super.set(parameterName, value);
      }
    }

    /**
     * Create a request for the method "myEndpoint.upload".
     *
     * This request holds the parameters needed by the the qwarksApi server.  After setting any
     * optional parameters, call the {@link Upload#execute()} method to invoke the remote operation.
     *
     * @param content the {@link com.galmemex.qwarks.backend.qwarksApi.model.Upload}
     * @return the request
     */
    public Upload upload(com.galmemex.qwarks.backend.qwarksApi.model.Upload content) throws java.io.IOException {
      // The parameter type is spelled out in full because the inner class Upload hides the model
      // class with that simple name.
      Upload result = new Upload(content);
      initialize(result);
      return result;
    }

    /**
     * This inner class has the same simple name as the model class it sends. Inside MyEndpoint, a
     * bare "Upload" therefore means this request class. That is why the body type is written with
     * its full package name in the factory method and in the constructor.
     */
    public class Upload extends QwarksApiRequest<Download> {

      private static final String REST_PATH = "upload";

      /**
       * Create a request for the method "myEndpoint.upload".
       *
       * This request holds the parameters needed by the the qwarksApi server.  After setting any
       * optional parameters, call the {@link Upload#execute()} method to invoke the remote operation.
       * <p> {@link Upload#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientReque
       * st)} must be called to initialize this instance immediately after invoking the constructor. </p>
       *
       * @param content the {@link com.galmemex.qwarks.backend.qwarksApi.model.Upload}
       */
      protected Upload(com.galmemex.qwarks.backend.qwarksApi.model.Upload content) {
        // The Upload model is sent as the JSON body, and the reply is parsed as Download.
        super(QwarksApi.this, "POST", REST_PATH, content, Download.class);
      }

      @Override
      public Upload setAlt(java.lang.String alt) {
        return (Upload) super.setAlt(alt);
      }

      @Override
      public Upload setFields(java.lang.String fields) {
        return (Upload) super.setFields(fields);
      }

      @Override
      public Upload setKey(java.lang.String key) {
        return (Upload) super.setKey(key);
      }

      @Override
      public Upload setOauthToken(java.lang.String oauthToken) {
        return (Upload) super.setOauthToken(oauthToken);
      }

      @Override
      public Upload setPrettyPrint(java.lang.Boolean prettyPrint) {
        return (Upload) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public Upload setQuotaUser(java.lang.String quotaUser) {
        return (Upload) super.setQuotaUser(quotaUser);
      }

      @Override
      public Upload setUserIp(java.lang.String userIp) {
        return (Upload) super.setUserIp(userIp);
      }

      @Override
      public Upload set(String parameterName, Object value) {
        return (Upload) super.set(parameterName, value);
      }
    }

  }

  /**
   * Builder for {@link QwarksApi}.
   */
  public static final class Builder extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient.Builder {

    /**
     * Returns an instance of a new builder.
     *
     * @param transport HTTP transport
     * @param jsonFactory JSON factory
     * @param httpRequestInitializer HTTP request initializer or {@code null} for none
     */
    public Builder(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
        com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
      // The final false turns off the legacy data wrapper. Response JSON is then parsed directly
      // into each request's response class, not taken from an outer "data" object. The root URL
      // and service path passed here together give the value of DEFAULT_BASE_URL.
      super(
          transport,
          jsonFactory,
          DEFAULT_ROOT_URL,
          DEFAULT_SERVICE_PATH,
          httpRequestInitializer,
          false);
      // Batch requests go to the root URL followed by DEFAULT_BATCH_PATH, not under the service
      // path.
      setBatchPath(DEFAULT_BATCH_PATH);
    }

    /** Builds a new instance of {@link QwarksApi}. */
    @Override
    public QwarksApi build() {
      // Each call creates a new client from the builder's current settings.
      return new QwarksApi(this);
    }

    @Override
    public Builder setRootUrl(String rootUrl) {
      // The super call returns this builder. The cast only keeps the Builder type for chaining.
      return (Builder) super.setRootUrl(rootUrl);
    }

    @Override
    public Builder setServicePath(String servicePath) {
      return (Builder) super.setServicePath(servicePath);
    }

    @Override
    public Builder setBatchPath(String batchPath) {
      return (Builder) super.setBatchPath(batchPath);
    }

    @Override
    public Builder setHttpRequestInitializer(com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
      // This replaces any HTTP request initializer given to the constructor.
      return (Builder) super.setHttpRequestInitializer(httpRequestInitializer);
    }

    @Override
    public Builder setApplicationName(String applicationName) {
      // The application name is set once per client and is shared by all requests that client
      // builds.
      return (Builder) super.setApplicationName(applicationName);
    }

    @Override
    public Builder setSuppressPatternChecks(boolean suppressPatternChecks) {
      return (Builder) super.setSuppressPatternChecks(suppressPatternChecks);
    }

    /**
     * The checkNotNull calls in the request constructors of this class run regardless of this
     * flag. Only checks inside the library are affected.
     */
    @Override
    public Builder setSuppressRequiredParameterChecks(boolean suppressRequiredParameterChecks) {
      return (Builder) super.setSuppressRequiredParameterChecks(suppressRequiredParameterChecks);
    }

    /**
     * This switches off both kinds of library check at once, with the same limits as the two
     * setters above it.
     */
    @Override
    public Builder setSuppressAllChecks(boolean suppressAllChecks) {
      return (Builder) super.setSuppressAllChecks(suppressAllChecks);
    }

    /**
     * Set the {@link QwarksApiRequestInitializer}.
     */
    public Builder setQwarksApiRequestInitializer(
        QwarksApiRequestInitializer qwarksapiRequestInitializer) {
      // This is a typed shortcut for the same slot that setGoogleClientRequestInitializer fills.
      // Whichever of the two is called last replaces the other.
      return (Builder) super.setGoogleClientRequestInitializer(qwarksapiRequestInitializer);
    }

    @Override
    public Builder setGoogleClientRequestInitializer(
        com.google.api.client.googleapis.services.GoogleClientRequestInitializer googleClientRequestInitializer) {
      return (Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
    }
  }
}
