/*
 * Parses one Lottie shape object from JSON. It scans names until the ty key, hands the reader to
 * the parser for that shape type, then skips any members left and closes the object. An unknown
 * type logs a warning and yields null.
 */
package ad.widget.show;

import java.io.EOFException;

public abstract class ShapeParser {
  /**
   * The position of each name sets the index selectName returns: 0 for ty and 1 for d.
   */
  public static final JsonReader.Options shapeTypeKey = ((JsonReader.Options) null).of("ty", "d");

  public static ShapeContent parseShape(JsonReader reader, LottieComposition composition)
      throws ShapeParseException, EOFException {
    // Expect the shape to be an object.
    String type = null;
    // d is read here only if it comes before ty, since the loop stops at ty. So {"d":3,"ty":"el"}
    // passes 3 to the ellipse parser, while {"ty":"el","d":3} passes this method's default of 2.
    int ix = 2;
    reader.beginObject();
    loop:
    while (reader.hasNext()) {
      switch (reader.selectName(shapeTypeKey)) {
        case 0:
          type = reader.nextString();
          break loop;
        case 1:
          ix = reader.nextInt();
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    // With no ty key, the loop has already consumed every member, and null is returned.
    if (type == null) {
      return null;
    }
    ShapeContent shape = null;
    switch (type) {
      case "gr":
        shape = GroupParser.parse(reader, composition);
        break;
      case "st":
        shape = StrokeParser.parse(reader, composition);
        break;
      case "gs":
        shape = GradientStrokeParser.parse(reader, composition);
        break;
      case "fl":
        shape = FillParser.parse(reader, composition);
        break;
      case "gf":
        shape = GradientFillParser.parse(reader, composition);
        break;
      case "tr":
        shape = TransformParser.parse(reader, composition);
        break;
      case "sh":
        shape = ShapePathParser.parse(reader, composition);
        break;
      case "el":
        shape = EllipseParser.parse(reader, composition, ix);
        break;
      case "rc":
        shape = RectangleParser.parse(reader, composition);
        break;
      case "tm":
        shape = TrimPathParser.parse(reader, composition);
        break;
      case "sr":
        shape = StarParser.parse(reader, composition, ix);
        break;
      case "mm":
        shape = MergePathsParser.parse(reader);
        composition.addWarning("Animation contains merge paths. Merge paths are only " +
            "supported on KitKat+ and must be manually enabled by calling " +
            "enableMergePathsForKitKatAndAbove().");
        break;
      case "rp":
        shape = RepeatParser.parse(reader, composition);
        break;
      case "rd":
        shape = RoundedCornersParser.parse(reader, composition);
        break;
      default:
        Logger.warning("Unknown shape type " + type);
    }

    // Members the sub-parser left unread are skipped, so endObject meets the end of this object.
    while (reader.hasNext()) {
      reader.skipValue();
    }

    reader.endObject();

    return shape;
  }
}
