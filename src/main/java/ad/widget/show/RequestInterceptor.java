package ad.widget.show;

/**
 * Creates a follow-up request for a received response.
 */
public interface RequestInterceptor {

   /**
    * Returns a new request for the given response, or null if there is none.
    *
    * @param route    the route of the request
    * @param response the received response
    * @return a new request or null
    */
   OutboundRequest intercept(RouteInfo route, InboundResponse response);

   /**
    * Holds the default implementation. DEFAULT refers to this holder, not to an interceptor.
    */
   final class InterceptorDefaults {

      public static final InterceptorDefaults instance = new InterceptorDefaults();

      /**
       * A {@link RequestInterceptor} that always returns null.
       */
      public static final class NullRequestInterceptor implements RequestInterceptor {
         /**
          * Rejects a null response, then always declines to build a follow-up request.
          */
         @Override
         public OutboundRequest intercept(RouteInfo route, InboundResponse response) {
            ParamChecks.requireNotNull(response, "response");
            return null;
         }
      }
   }

   InterceptorDefaults DEFAULT = InterceptorDefaults.instance;
   /**
    * Use EMPTY_INTERCEPTOR when no follow-up requests are wanted.
    */
   RequestInterceptor EMPTY_INTERCEPTOR = new InterceptorDefaults.NullRequestInterceptor();
   RequestInterceptor PASS_THROUGH = new PassThroughInterceptor(null, 1, null);
}
