package GalvaLix;

/**
* Class representing a list of tags
*/
public class TagList {

	private TagEntry [] tags = new TagEntry[0];

	/**
	* Add a tag to the list.
	*/
	public void add(TagEntry tag) {
		tags = (TagEntry[])ArrayHelper.findClosestMode(tags, tag);
	}

	/**
	* Check if any tag in the list matches the given id.
	*/
	public boolean contains(int id) {
		for(int i=0; i<tags.length; i++) {
			if(tags[i].matches(id))
				return true;
		}
		return false;
	}
	
	/**
	* Number of tags in the list.
	*/
	public int size() {
		return tags.length;
	}

	/**
	* Get the tag with the given index.
	*/
	public TagEntry get(int index) {
		return tags[index];
	}

	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append(StringDecoder.decrypt("", -1252423240));
		for(int i=0; i<tags.length; i++) {
			TagEntry tag = tags[i];
			if(i>0)
				buffer.append(StringDecoder.decrypt("", -784392061));
			buffer.append(tag.toString());
		}
		buffer.append(StringDecoder.decrypt("", 2022302811));
		return buffer.toString();
	}
}
